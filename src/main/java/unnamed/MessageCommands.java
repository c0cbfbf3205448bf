package unnamed;

/**
 * 讯息命令字
 *
 */
public interface MessageCommands {

    // 私信
    public static final int COMMAND_SLOT_A = 0x80060;
    // 问求关注
    public static final int COMMAND_SLOT_B = 0x80061;
    // 系统通知
    public static final int COMMAND_SLOT_C = -0x64;
    // 点赞
    public static final int COMMAND_SLOT_D = 0x10001;
    // 加v通知
   public static final int  COMMAND_SLOT_E = 0x10002;
    // 关注
    public static final int COMMAND_SLOT_F = 0x20001;
    // 评论/回复
    public static final int COMMAND_SLOT_G = 0x20002;
    // @我的
    public static final int COMMAND_SLOT_H = 0x20003;
    // 群通知
    public static final int COMMAND_SLOT_I = 0x20004;
    // 添加群成员
    public static final int COMMAND_SLOT_J = 0x80010;


    //分享资讯
    public static final int COMMAND_SLOT_K = 0x80021;

    public static final int COMMAND_SLOT_L = 0x80022;

    //分享跟帖
    public static final int COMMAND_SLOT_M = 0x80023;

    //部落分享
    public static final int COMMAND_SLOT_N = 0x80024;

    //金火分享
    public static final int COMMAND_SLOT_O = 0x80025;

    //升级群主/副群通知
    public static final int COMMAND_SLOT_P = 0x80026;

    //分享其他
    public static final int COMMAND_SLOT_Q = 0x80027;

    //部落创建成功
    public static final int COMMAND_SLOT_R = 0x80091;

    //部落等级升级
    public static final int COMMAND_SLOT_S = 0x80092;
    //我目前健康状况
    public static final int COMMAND_SLOT_T = 0x80051;
    //我对XX健康状况的评论
    public static final int COMMAND_SLOT_U = 0x80052;
    //你提交了一个网页
    public static final int COMMAND_SLOT_V = 0x80053;
    //医生官方动态
    public static final int COMMAND_SLOT_W = 0x80054;
    //首页危急值后台提示
    public static final int COMMAND_SLOT_X = 0x80055;
    //异动提醒后台提示
    public static final int COMMAND_SLOT_Y = 0x80056;
    //整体评估
    public static final int COMMAND_SLOT_Z = 0x80057;
    //重大危机值消息确认后台提示
    public static final int COMMAND_SLOT_AA = 0x80058;
    //常规危急值消息确认后台提示
    public static final int COMMAND_SLOT_AB = 0x80059;


}
