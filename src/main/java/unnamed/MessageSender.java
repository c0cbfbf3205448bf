/*
 * Resends a chat message. Every public entry calls resend, which picks the path from
 * message.getMsg_type() alone, so which entry a row calls does not change what happens. Vcard,
 * location, emotion and forwarded-news types go to the IMClient contact dispatcher with null
 * callbacks. Image, audio and video types go through MediaSender. Any type not listed, text
 * included, is sent with sendTextMessage.
 */
package unnamed;

import android.content.Context;

import com.dratera.lannono.data.IMAttachment;
import com.dratera.lannono.data.IMMessage;

/**
 * Sends a chat message again (the retry of a failed message). Whatever entry the row calls, the message goes
 * out the way its own type is sent: text, card, place and emotion over IM, media as uploads.
 */
public class MessageSender {

    public static void sendText(Context context, IMMessage message) {
        resend(context, message);
    }

    public static void sendLocation(Context context, IMMessage message) {
        resend(context, message);
    }

    public static void sendImage(Context context, IMMessage message) {
        resend(context, message);
    }

    public static void sendShare(Context context, IMMessage message) {
        resend(context, message);
    }

    public static void sendAudio(Context context, IMMessage message) {
        resend(context, message);
    }

    public static void sendLink(Context context, IMMessage message) {
        resend(context, message);
    }

    public static void sendEmotion(Context context, IMMessage message) {
        resend(context, message);
    }

    private static void resend(Context context, IMMessage message) {
        ImRequestService dispatcher = IMClient.getInstance().getContactDispatcher();
        switch (message.getMsg_type()) {
            case 65538:
                dispatcher.sendVcardMessage(message, context, message.getVcardUser(), null);
                break;
            case 131073:
                MediaSender.sendImage(context, message);
                break;
            case 131074:
            // Both of these type codes take the audio upload path.
            case 131077:
                MediaSender.sendAudio(context, message);
                break;
            case 131075:
                IMAttachment attachment = message.getAttachMent();
                // The video send needs a duration; a message with no attachment passes 0.
                MediaSender.sendVideo(context, message, attachment != null ? attachment.getTime() : 0);
                break;
            case 131076:
                dispatcher.sendLocationMessage(message, context, null);
                break;
            case 131079:
                dispatcher.sendEmotion(message, message.getEmotion(), context, null);
                break;
            case 262145:
            case 262148:
                dispatcher.sendForwardNewsMessage(message, message.getNews(), context, null);
                break;
            // A code with no case here goes out as a text message, so a new type needs its own
            // case to be sent its own way.
            default:
                dispatcher.sendTextMessage(message, context, null);
                break;
        }
    }
}
