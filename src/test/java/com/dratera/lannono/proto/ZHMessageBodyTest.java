package com.dratera.lannono.proto;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import com.dratera.lannono.proto.ZHMessageProto.ZHMessage;
import com.dratera.lannono.proto.ZHMessageTextProto.ZHMessageText;
import com.dratera.lannono.proto.ZHMessageVoiceProto.ZHMessageVoice;
import com.google.protobuf.ByteString;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import unnamed.ProtoRegistry;

/**
 * A pushed chat message is decoded in two steps, as ProtoMessagePacket does: the command's class reads the
 * ZHMessage header, then the class that ProtoRegistry registers for its message type reads messageData.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class ZHMessageBodyTest {

    @Test
    public void textBodyIsReadByItsRegisteredClass() throws Exception {
        ZHMessageText text = ZHMessageText.newBuilder().setText("您好，明天上午十点上门").build();
        Object body = decode(0x10001, text.toByteString());
        assertTrue(body instanceof ZHMessageText);
        assertEquals("您好，明天上午十点上门", ((ZHMessageText) body).getText());
    }

    @Test
    public void voiceBodyOfAFirstCommitClassIsReadTheSameWay() throws Exception {
        ZHMessageVoice voice = ZHMessageVoice.newBuilder().setTime(3)
                .setVoiceData(ByteString.copyFrom(new byte[] {1, 2, 3})).setVoiceHashCode("h1").setIsLast(true).build();
        Object body = decode(0x20005, voice.toByteString());
        assertEquals(voice, body);
        assertEquals("h1", ((ZHMessageVoice) body).getVoiceHashCode());
    }

    private static Object decode(int messageType, ByteString messageData) throws Exception {
        byte[] wire = ZHMessage.newBuilder().setMessageId("m-1").setMessageType(messageType)
                .setTimestamp(1400000000L).setFrom(1001L).setTo(2002L).setMessageData(messageData)
                .build().toByteArray();
        Class<?> headerClass = ProtoRegistry.getCommandClass(0xFF04);
        ZHMessage header = (ZHMessage) headerClass.getMethod("parseFrom", byte[].class).invoke(null, (Object) wire);
        assertEquals(2002L, header.getTo());
        Class<?> bodyClass = ProtoRegistry.getMessageClass(header.getMessageType());
        return bodyClass.getMethod("parseFrom", ByteString.class).invoke(null, header.getMessageData());
    }
}
