/*
 * Integer response codes, each named after its decimal value, from -1 through 520.
 */
package unnamed;

public class ResponseCodes
{
    public final static int CODE_MINUS_1 = -1;

    public final static int CODE_0 = 0;

    public final static int CODE_100 = 100;

    public final static int CODE_101 = 101;

    public final static int CODE_102 = 102;

    public final static int CODE_103 = 103;

    public final static int CODE_104 = 104;

    public final static int CODE_105 = 105;

    public final static int CODE_106 = 106;

    public final static int CODE_107 = 107;

    public final static int CODE_108 = 108;

    public final static int CODE_109 = 109;

    public final static int CODE_110 = 110;

    public final static int CODE_111 = 111;

    public final static int CODE_112 = 112;

    public final static int CODE_113 = 113;

    /**
     * 120 is the only 1xx code after the continuous run from 100 to 113.
     */
    public final static int CODE_120 = 120;

    public final static int CODE_200 = 200;

    public final static int CODE_201 = 201;

    public final static int CODE_203 = 203;

    public final static int CODE_204 = 204;

    public final static int CODE_205 = 205;

    public final static int CODE_206 = 206;

    public final static int CODE_207 = 207;

    public final static int CODE_208 = 208;

    public final static int CODE_209 = 209;

    public final static int CODE_210 = 210;

    public final static int CODE_300 = 300;

    /**
     * The 4xx and 5xx codes are written in hex but equal their names: 0x190 is 400, 0x1f4 is 500
     * and 0x208 is 520.
     */
    public final static int CODE_400 = 0x190;

    public final static int CODE_401 = 0x191;

    public final static int CODE_403 = 0x193;

    public final static int CODE_404 = 0x194;

    public final static int CODE_500 = 0x1f4;

    public final static int CODE_501 = 0x1f5;

    public final static int CODE_502 = 0x1f6;

    public final static int CODE_503 = 0x1f7;

    public final static int CODE_504 = 0x1f8;

    public final static int CODE_505 = 0x1f9;

    public final static int CODE_506 = 0x1fa;

    public final static int CODE_507 = 0x1fb;

    public final static int CODE_508 = 0x1fc;

    public final static int CODE_520 = 0x208;

}
