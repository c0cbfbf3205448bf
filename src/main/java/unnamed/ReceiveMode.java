/*
 * Two integer codes for single and multi receive mode.
 */
package unnamed;

public class ReceiveMode
{
    public static final int MODE_MULTI = 1;
    public static final int MODE_SINGLE = 0;
}
