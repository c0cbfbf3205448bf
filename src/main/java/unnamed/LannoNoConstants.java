/*
 * Integer and long codes for message types, image sizes, flags, commands, content types, id
 * prefixes, session types, request codes, statuses and group types, shared by the messaging code.
 */
package unnamed;

public class LannoNoConstants
{

    // message type
    public static final int MSG_TYPE_TEXT = 65537;

    /**
     * Text types sit in the 0x1xxxx block: 65537 is 0x10001 and this value is 0x10002.
     */
    public static final int MSG_TYPE_0x10002 = 65538;

    /**
     * Media types fill 0x20001 to 0x20007, and MessageUtils maps image, audio, video, location,
     * voice and emotion from this block.
     */
    public static final int MSG_TYPE_IMAGE = 131073;

    public static final int MSG_TYPE_AUDIO = 131074;

    public static final int MSG_TYPE_VIDEO = 131075;

    public static final int MSG_TYPE_LOCATION = 131076;

    public static final int MSG_TYPE_VOICE = 131077;

    public static final int MSG_TYPE_0x20006 = 131078;

    public static final int MSG_TYPE_EMOTION = 131079;

    /**
     * 196609 is 0x30001; this block skips 0x30004 and 0x30005.
     */
    public static final int MSG_TYPE_0x30001 = 196609;

    public static final int MSG_TYPE_0x30002 = 196610;

    public static final int MSG_TYPE_0x30003 = 196611;

    public static final int MSG_TYPE_0x30006 = 196614;

    public static final int MSG_TYPE_0x30007 = 196615;

    /**
     * The 0x4xxxx block ends with MSG_TYPE_FORWARD_NEWS at 0x40004, the type that sendNewsMessage
     * stores.
     */
    public static final int MSG_TYPE_0x40001 = 262145;

    public static final int MSG_TYPE_0x40002 = 262146;

    public static final int MSG_TYPE_0x40003 = 262147;

    public static final int MSG_TYPE_FORWARD_NEWS = 262148;

    /**
     * In the 0x5xxxx block, MSG_TYPE_NEWS_CARD is 0x50005, the type that sendNewsCard stores.
     */
    public static final int MSG_TYPE_0x50001 = 327681;

    public static final int MSG_TYPE_0x50002 = 327682;

    public static final int MSG_TYPE_0x50003 = 327683;

    public static final int MSG_TYPE_0x50004 = 327684;

    public static final int MSG_TYPE_NEWS_CARD = 327685;
    /**
     * As a Java int these two are negative: 0xffff0001 is -65535 and 0xffff0002 is -65534.
     */
    public static final int MSG_TYPE_0xFFFF0001 = 0xffff0001;

    public static final int MSG_TYPE_0xFFFF0002 = 0xffff0002;

    /**
     * 72 lies outside the 0xN0000 blocks used by the other message types.
     */
    public static final int MSG_TYPE_72 = 72;

    // thumbnail and scaled image sizes
    public static final int THUMBNAIL_HEIGHT = 90;

    /**
     * createThumbnail clamps the thumbnail width to this range at a height of 90, which equals
     * THUMBNAIL_HEIGHT.
     */
    public static final int THUMBNAIL_MIN_WIDTH = 60;

    public static final int THUMBNAIL_MAX_WIDTH = 200;

    /**
     * createScaledImage puts the long side on the width for landscape input and on the height
     * otherwise.
     */
    public static final int SCALED_IMAGE_LONG_SIDE = 128;

    public static final int SCALED_IMAGE_SHORT_SIDE = 99;

    /**
     * Nine consecutive flag values, 1 to 9.
     */
    public static final int MSG_FLAG_1 = 1;

    public static final int MSG_FLAG_2 = 2;

    public static final int MSG_FLAG_3 = 3;

    public static final int MSG_FLAG_4 = 4;

    public static final int MSG_FLAG_5 = 5;

    public static final int MSG_FLAG_6 = 6;

    public static final int MSG_FLAG_7 = 7;

    public static final int MSG_FLAG_8 = 8;

    public static final int MSG_FLAG_9 = 9;

    public static final int ORDER_BASE = 20000000;

    /**
     * Command codes 112 to 117 are 0x70 to 0x75.
     */
    public static final int CMD_0x70 = 112;

    public static final int CMD_0x71 = 113;

    public static final int CMD_0x72 = 114;

    public static final int CMD_0x73 = 115;

    public static final int CMD_0x74 = 116;

    public static final int CMD_0x75 = 117;

    /**
     * Every send method in MessageUtils stores CONTENT_TYPE_1.
     */
    public static final int CONTENT_TYPE_1 = 1;

    public static final int CONTENT_TYPE_2 = 2;

    public static final int CONTENT_TYPE_3 = 3;

    public static final int CONTENT_TYPE_4 = 4;

    public static final int CONTENT_TYPE_5 = 5;

    public static final int CONTENT_TYPE_99 = 99;

    public static final int CONTENT_TYPE_100 = 100;

    /**
     * Each prefix fills only the top byte, which MessageUtils.getTopByte reads back: 0x75 from
     * ID_PREFIX_0x75.
     */
    public static final long ID_PREFIX_0x75 = 0x7500000000000000l;

    public static final long ID_PREFIX_0x74 = 0x7400000000000000l;

    public static final long ID_PREFIX_0x6F = 0x6F00000000000000l;

    /**
     * The longs from ID_PREFIX_0x6F up to this value are exactly those whose top byte is 0x6F.
     */
    public static final long ID_MAX_0x6F = 0x6FFFFFFFFFFFFFFFl;

    public static final long ID_0x6F_1 = 0x6F00000000000001l;

    public static final long ID_0x6F_2 = 0x6F00000000000002l;

    /**
     * Written in decimal: 0x6F times 2^56 is 7998392938210000896, plus 22516 gives this value and
     * plus 22517 gives the next.
     */
    public static final long ID_0x6F_22516 = 7998392938210023412L;

    public static final long ID_0x6F_22517 = 7998392938210023413L;

    public static final long ID_0x6F_4 = 0x6F00000000000004l;

    /**
     * Likewise ID_PREFIX_0x6F plus 34692.
     */
    public static final long ID_0x6F_34692 = 7998392938210035588L;

    /**
     * Decimal form of 0x6E00000000000000, that is 0x6E times 2^56.
     */
    public static final long ID_PREFIX_0x6E = 7926335344172072960L;

    public static final long ID_MAX_0x6E = 0x6EFFFFFFFFFFFFFFl;

    /**
     * ID_PREFIX_0x6E plus 7.
     */
    public static final long ID_0x6E_7 = 7926335344172072967L;
    /**
     * Six target id type codes, 0 through 5.
     */
    public static final int TO_ID_TYPE_0 = 0;

    public static final int TO_ID_TYPE_1 = 1;

    public static final int TO_ID_TYPE_2 = 2;

    public static final int TO_ID_TYPE_3 = 3;

    public static final int TO_ID_TYPE_4 = 4;

    public static final int TO_ID_TYPE_5 = 5;

    /**
     * 0xFF01 to 0xFF06 share the high byte 0xFF, while 0xFF itself has high byte 0.
     */
    public static final int SESSION_TYPE_0xFF = 0xff;

    public static final int SESSION_TYPE_0xFF01 = 0xff01;

    public static final int SESSION_TYPE_0xFF02 = 0xff02;

    public static final int SESSION_TYPE_0xFF03 = 0xff03;

    public static final int SESSION_TYPE_0xFF04 = 0xff04;

    public static final int SESSION_TYPE_0xFF05 = 0xff05;

    public static final int SESSION_TYPE_0xFF06 = 0xff06;

    /**
     * Small session types run from 3 to 10, with 7 left out.
     */
    public static final int SESSION_TYPE_3 = 0x3;

    public static final int SESSION_TYPE_4 = 0x4;

    public static final int SESSION_TYPE_5 = 0x5;

    public static final int SESSION_TYPE_6 = 0x6;

    public static final int SESSION_TYPE_8 = 0x8;

    public static final int SESSION_TYPE_9 = 0x9;

    public static final int SESSION_TYPE_10 = 0xa;

    /**
     * Request codes come in blocks by high byte: getHighByte on 0x501 returns 5, and on 0x20E it
     * returns 2.
     */
    public static final int REQ_0x501 = 0x501;

    public static final int REQ_0x502 = 0x502;

    public static final int REQ_0x503 = 0x503;

    public static final int REQ_0x504 = 0x504;

    public static final int REQ_0x505 = 0x505;

    public static final int REQ_0x506 = 0x506;

    public static final int REQ_0x507 = 0x507;

    public static final int REQ_0x508 = 0x508;

    public static final int REQ_0x509 = 0x509;

    public static final int REQ_0x50A = 0x50a;

    public static final int REQ_0x50B = 0x50b;

    public static final int REQ_0x50C = 0x50c;

    public static final int REQ_0x50D = 0x50d;

    public static final int REQ_0x50E = 0x50e;

    public static final int REQ_0x50F = 0x50f;

    public static final int REQ_0x510 = 0x510;

    public static final int REQ_0x511 = 0x511;

    public static final int REQ_0x512 = 0x512;

    public static final int REQ_0x513 = 0x513;

    public static final int REQ_0x514 = 0x514;

    public static final int REQ_0x515 = 0x515;

    public static final int REQ_0x516 = 0x516;

    public static final int REQ_0x517 = 0x517;

    public static final int REQ_0x518 = 0x518;

    public static final int REQ_0x519 = 0x519;

    public static final int REQ_0x51A = 0x51a;

    /**
     * The 0x1xx block holds only these two codes.
     */
    public static final int REQ_0x101 = 0x101;

    public static final int REQ_0x102 = 0x102;

    public static final int REQ_0x201 = 0x201;

    public static final int REQ_0x202 = 0x202;

    public static final int REQ_0x203 = 0x203;

    public static final int REQ_0x204 = 0x204;

    public static final int REQ_0x205 = 0x205;

    public static final int REQ_0x206 = 0x206;

    public static final int REQ_0x207 = 0x207;

    public static final int REQ_0x208 = 0x208;

    public static final int REQ_0x209 = 0x209;

    /**
     * 0x214 and 0x215 are listed ahead of 0x20E to 0x212, and 0x213 is declared last in the class.
     */
    public static final int REQ_0x214 = 0x214;

    public static final int REQ_0x215 = 0x215;

    public static final int REQ_0x20E = 0x20e;

    public static final int REQ_0x20F = 0x20f;

    public static final int REQ_0x210 = 0x210;

    public static final int REQ_0x211 = 0x211;

    public static final int REQ_0x212 = 0x212;

    /**
     * 0x227 is missing from this run.
     */
    public static final int REQ_0x221 = 0x221;

    public static final int REQ_0x222 = 0x222;

    public static final int REQ_0x223 = 0x223;

    public static final int REQ_0x224 = 0x224;

    public static final int REQ_0x225 = 0x225;

    public static final int REQ_0x226 = 0x226;

    public static final int REQ_0x228 = 0x228;

    public static final int REQ_0x229 = 0x229;

    public static final int REQ_0x22A = 0x22a;

    /**
     * The 0x4xx block runs from 0x401 to 0x41B and skips 0x416.
     */
    public static final int REQ_0x401 = 0x401;

    public static final int REQ_0x402 = 0x402;

    public static final int REQ_0x403 = 0x403;

    public static final int REQ_0x404 = 0x404;

    public static final int REQ_0x405 = 0x405;

    public static final int REQ_0x406 = 0x406;

    public static final int REQ_0x407 = 0x407;

    public static final int REQ_0x408 = 0x408;

    public static final int REQ_0x409 = 0x409;

    public static final int REQ_0x40A = 0x40a;

    public static final int REQ_0x40B = 0x40b;

    public static final int REQ_0x40C = 0x40c;

    public static final int REQ_0x40D = 0x40d;

    public static final int REQ_0x40E = 0x40e;

    public static final int REQ_0x40F = 0x40f;

    public static final int REQ_0x410 = 0x410;

    public static final int REQ_0x411 = 0x411;

    public static final int REQ_0x412 = 0x412;

    public static final int REQ_0x413 = 0x413;

    public static final int REQ_0x414 = 0x414;

    public static final int REQ_0x415 = 0x415;

    public static final int REQ_0x417 = 0x417;

    public static final int REQ_0x418 = 0x418;

    public static final int REQ_0x419 = 0x419;

    public static final int REQ_0x41A = 0x41a;

    public static final int REQ_0x41B = 0x41b;

    public static final int REQ_0x213 = 0x213;

    public static final int ADDRESS_TYPE_0 = 0;

    public static final int ADDRESS_TYPE_1 = 1;

    /**
     * Status codes skip 1.
     */
    public static final int USER_STATUS_0 = 0;

    public static final int USER_STATUS_2 = 2;

    public static final int USER_STATUS_3 = 3;

    public static final int USER_STATUS_4 = 4;

    public static final int USER_STATUS_5 = 5;

    public static final int USER_STATUS_6 = 6;

    public static final int GROUP_TYPE_1 = 1;

    public static final int GROUP_TYPE_2 = 2;

    public static final int GROUP_LIMIT = 716800;

    public static final String SECRET_KEY = "YOUR_SECRET_KEY";

    /**
     * Single comma used as a delimiter string.
     */
    public static final String SEPARATOR = ",";

}
