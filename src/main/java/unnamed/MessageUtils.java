/*
 * Static helpers for messages. They map message types to MIME types, file extensions and summary
 * text, pull bytes out of type codes and ids, and generate message ids. They also save and send
 * outgoing messages, resize bitmaps and format durations. The send methods write the message to
 * the database first, then pass the stored IMMessage to the long-connection manager for one-to-one
 * chats or to the proxy manager for groups; both are reached through IMService.instance.
 */
package unnamed;

import android.graphics.Bitmap;
import android.media.ThumbnailUtils;
import android.text.Html;
import android.text.TextUtils;

import com.dratera.lannono.data.IMMessage;
import com.dratera.lannono.data.helper.DatabaseHelper;
import com.dratera.lannono.proto.ZHMessageForwardNewsProto;
import com.dratera.lannono.proto.ZHMessageProto;
import com.dratera.lannono.proto.message.ZHSendMessageResponseProto;
import com.dratera.lannono.services.IMService;

import java.util.Locale;
import java.util.UUID;

public class MessageUtils
{

	/**
	 * Returns the empty string for unlisted types; location maps to an image type.
	 */
	public static String getMessageMimeType(int messageType)
	{
		String mimeType = "";
		switch (messageType) {
            case LannoNoConstants.MSG_TYPE_IMAGE:
            case LannoNoConstants.MSG_TYPE_LOCATION:
                mimeType = "image/jpg";
                break;
            case LannoNoConstants.MSG_TYPE_AUDIO:
            case LannoNoConstants.MSG_TYPE_VOICE:
                mimeType = "audio/amr";
                break;
            case LannoNoConstants.MSG_TYPE_VIDEO:
                mimeType = "video/mp4";
                break;
            default:
                break;
		}
		return mimeType;
	}
	
	/**
	 * Returns null for unlisted types, including location, which getMessageMimeType does map.
	 */
	public static String getMessageExtension(int messageType)
	{
		String extension = null;
		switch (messageType) {
            case LannoNoConstants.MSG_TYPE_IMAGE:
                extension = "jpg";
                break;
            case LannoNoConstants.MSG_TYPE_AUDIO:
            case LannoNoConstants.MSG_TYPE_VOICE:
                extension = "amr";
                break;
            case LannoNoConstants.MSG_TYPE_VIDEO:
                extension = "mp4";
                break;
		}
		return extension;
	}
	
	/**
	 * The short is widened to int keeping its sign, shifted, then masked. 0x0501 gives 5; 0xFF01
	 * cast to short is -255, which also yields 0xFF, and the byte cast turns that into -1.
	 */
	public static byte getHighByte(short msgType)
	{
		byte msg = (byte)(msgType >> 8 & 0xFF);
		return msg;
	}
	
	/**
	 * Takes the top 8 bits of a 64-bit id, 0x75 for ID_PREFIX_0x75; the mask removes the sign
	 * extension of negative ids.
	 */
	public static byte getTopByte(long uid)
	{
		byte uid_top = (byte)((uid >> 56) & 0xFF);
		return uid_top;
	}
	
	/**
	 * Concatenates session, id and a random UUID and hashes the result, so two calls with the same
	 * arguments still give different ids.
	 */
	public static String generateMessageId(long session, long id)
	{
		UUID uuid = UUID.randomUUID();
		String key = String.format(Locale.getDefault(), "%d%d%s", session, id, uuid.toString());
		return HashUtil.hash(key);
	}

    public static String getMessageSummary(IMMessage message) {
        int messageType = message.getMsg_type();
        String summary;
        switch (messageType) {
            case LannoNoConstants.MSG_TYPE_IMAGE:
                summary = "[图片]";
                break;
            case LannoNoConstants.MSG_TYPE_VIDEO:
                summary = "[视频]";
                break;
            case LannoNoConstants.MSG_TYPE_AUDIO:
            case LannoNoConstants.MSG_TYPE_VOICE:
                summary = "[音频]";
                break;
            case LannoNoConstants.MSG_TYPE_LOCATION:
                summary = "[位置]";
                break;
            case LannoNoConstants.MSG_TYPE_EMOTION: //表情
                String emoName = message.getEmotionEmoName();
                if (TextUtils.isEmpty(emoName)){
                    // Uses a localized hint when the emotion has no name.
                    summary = "["+ IMService.appContext.getString(ResourceIds.StringRes.big_emotion_hint)+"]";
                }else{
                    summary =  "["+emoName +"]";
                }
                break;
            default:
                // Other types, text included, show the body with HTML markup stripped; a null body
                // gives an empty summary.
                if (message.getMsg_body() == null){
                    summary = "";
                } else{
                    summary = Html.fromHtml(message.getMsg_body()).toString();
                }
                break;
        }
        return summary;
    }

    /**
     * The message is stored under a random UUID key with CONTENT_TYPE_1, then handed to the
     * manager chosen by isGroup; IMService.instance must be set.
     */
    public static void sendTextMessage(String text_content, ZHMessageProto.ZHMessageProperty messageProperty , long toid, boolean isGroup, Object request_owner, ResponseHandler<ZHSendMessageResponseProto.ZHSendMessageResponse> handler){

        // 1. save to db
        IMMessage msg = DatabaseHelper.getHelper().getMsgDao().insertMessage(UUID.randomUUID().toString(), toid, LannoNoConstants.MSG_TYPE_TEXT, text_content, isGroup, LannoNoConstants.CONTENT_TYPE_1, messageProperty, true);

        //2. send
        (!isGroup ? IMService.instance.getLongConnManager() : IMService.instance.getProxyManager()).sendTextMessage(msg, request_owner, handler);
    }

    // forward news
    public static void sendNewsMessage(ZHMessageForwardNewsProto.ZHMessageForwardNews forwardNews, ZHMessageProto.ZHMessageProperty messageProperty, long toId, boolean isGroup, Object request_owner, ResponseHandler<ZHSendMessageResponseProto.ZHSendMessageResponse> handler){

        // 1. save to db
        IMMessage msg = DatabaseHelper.getHelper().getMsgDao().insertMessage(UUID.randomUUID().toString(), forwardNews, LannoNoConstants.MSG_TYPE_FORWARD_NEWS, messageProperty,
                toId, UserSession.getInstance().getUserId(), LannoNoConstants.CONTENT_TYPE_1, -1L, isGroup, true);

        //2. send
        if (msg != null) {
            (!isGroup ? IMService.instance.getLongConnManager() : IMService.instance.getProxyManager()).sendForwardNews(msg, forwardNews, request_owner, handler);
        }

    }

    /**
     * Same flow as sendNewsMessage but with MSG_TYPE_NEWS_CARD and no message property; nothing is
     * sent when the insert returns null.
     */
    public static void sendNewsCard(ZHMessageForwardNewsProto.ZHMessageForwardNews forwardNews, long toId, boolean isGroup, Object request_owner, ResponseHandler<ZHSendMessageResponseProto.ZHSendMessageResponse> handler){
        // 1. save to db
        IMMessage msg = DatabaseHelper.getHelper().getMsgDao().insertMessage(UUID.randomUUID().toString(), forwardNews, LannoNoConstants.MSG_TYPE_NEWS_CARD, null, toId, UserSession.getInstance().getUserId(), LannoNoConstants.CONTENT_TYPE_1, -1L, isGroup, true);

        //2. send
        if (msg != null){
            (!isGroup ? IMService.instance.getLongConnManager() : IMService.instance.getProxyManager()).sendForwardNewsMessage(msg, forwardNews, request_owner, handler);
        }
    }

    /**
     * Scales to a fixed height of 90 with a proportional width, rounded to nearest and clamped to
     * 60 to 200, then ThumbnailUtils center-crops to that box. A 400×300 bitmap gives ratio 0.3
     * and width 120; a 1000×100 one gives 900, clamped to 200.
     */
    public static Bitmap createThumbnail(Bitmap bitmap, String filePath)
	{
		float ratio = 90f / bitmap.getHeight();
		int width = (int)(bitmap.getWidth() * ratio + 0.5f);
		if (width < LannoNoConstants.THUMBNAIL_MIN_WIDTH)
		{
			width = LannoNoConstants.THUMBNAIL_MIN_WIDTH;
		}
		else if (width > LannoNoConstants.THUMBNAIL_MAX_WIDTH)
		{
			width = LannoNoConstants.THUMBNAIL_MAX_WIDTH;
		}
		Bitmap b = ThumbnailUtils.extractThumbnail(bitmap, width, 90);
		return b;
	}

    /**
     * Output is 128×99 for landscape input and 99×128 otherwise, squares included, so the source
     * aspect ratio is not kept.
     */
    public static Bitmap createScaledImage(Bitmap bitmap, String filePath)
    {
        int nWidth = bitmap.getWidth();
        int nHeight = bitmap.getHeight();

        int newWidth;
        int newHeigth = 0;
        if (nWidth > nHeight)
        {
            newWidth = LannoNoConstants.SCALED_IMAGE_LONG_SIDE;
            newHeigth = LannoNoConstants.SCALED_IMAGE_SHORT_SIDE;
        }
        else
        {
            newWidth = LannoNoConstants.SCALED_IMAGE_SHORT_SIDE;
            newHeigth = LannoNoConstants.SCALED_IMAGE_LONG_SIDE;
        }

        Bitmap newBitmap = Bitmap.createScaledBitmap(bitmap, newWidth, newHeigth, false);

        return newBitmap;
    }

    /**
     * Formats seconds as m:ss: 0 or less shows 0:01, 7 gives 0:07, 42 gives 0:42, 125 gives 2:05,
     * and anything from 600 up shows 9:59+.
     */
    public static String formatDuration(long duration)
    {
        String s;

        if (duration <= 0)
        {
            s = "0:01";
        }
        else if (duration < 10)
        {
            s = "0:0" + duration;
        }
        else if (duration >= 10 && duration < 60)
        {
            s = "0:" + duration;
        }
        else if (duration >= 60 && duration < 600)
        {
            // Here duration is below 600, so minute is a single digit and casting the remainder to
            // int loses nothing.
            long minute = duration / 60;
            int second = (int)(duration % 60);
            if (second < 10)
            {
                s = String.valueOf(minute) + ":0" + second;
            }
            else
            {
                s = String.valueOf(minute) + ":" + second;
            }
        }
        else
        {
            s = "9:59+";
        }

        return s;
    }
}
