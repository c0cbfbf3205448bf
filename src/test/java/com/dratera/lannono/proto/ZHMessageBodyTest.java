/*
 * Wraps a body in a ZHMessage, runs the bytes through ProtoMessagePacket.parseBody, and returns
 * the body object the packet decoded, for both a text and a voice body.
 */
package com.dratera.lannono.proto;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.dratera.lannono.proto.ZHMessageProto.ZHMessage;
import com.dratera.lannono.proto.ZHMessageTextProto.ZHMessageText;
import com.dratera.lannono.proto.ZHMessageVoiceProto.ZHMessageVoice;
import com.google.protobuf.ByteString;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import unnamed.ProtoMessagePacket;

/**
 * A pushed chat message (cmd 0xFF04) is decoded by ProtoMessagePacket in two steps: the command's class reads the
 * ZHMessage header, then the class that ProtoRegistry registers for its message type reads messageData.
 */
@RunWith(RobolectricTestRunner.class)
public class ZHMessageBodyTest {

    @Test
    public void textBodyIsReadByItsRegisteredClass() throws Exception {
        ZHMessageText text = ZHMessageText.newBuilder().setText("您好，明天上午十点上门").build();
        // The test expects message type 0x10001 to map to ZHMessageText.
        Object body = decode(0x10001, text.toByteString());
        assertTrue(body instanceof ZHMessageText);
        assertEquals("您好，明天上午十点上门", ((ZHMessageText) body).getText());
    }

    @Test
    public void voiceBodyOfAFirstCommitClassIsReadTheSameWay() throws Exception {
        ZHMessageVoice voice = ZHMessageVoice.newBuilder().setTime(3)
                .setVoiceData(ByteString.copyFrom(new byte[] {1, 2, 3})).setVoiceHashCode("h1").setIsLast(true).build();
        Object body = decode(0x20005, voice.toByteString());
        // equals holds only if every voice field, including the three raw bytes, came through.
        assertEquals(voice, body);
        assertEquals("h1", ((ZHMessageVoice) body).getVoiceHashCode());
    }

    private static Object decode(int messageType, ByteString messageData) throws Exception {
        byte[] wire = ZHMessage.newBuilder().setMessageId("m-1").setMessageType(messageType)
                .setTimestamp(1400000000L).setFrom(1001L).setTo(2002L).setMessageData(messageData)
                .build().toByteArray();
        // 0xFF04 is 65284, which is above the short range, so the cast stores -252; the packet
        // works with that short value.
        ProtoMessagePacket packet = new ProtoMessagePacket((short) 0xFF04);
        packet.parseBody(wire);
        // Reading to back out of the header shows that the outer ZHMessage was parsed, not just
        // the body.
        assertEquals(2002L, packet.encodeHeader().getTo());
        // message2 holds the decoded body, and each caller checks its class and fields.
        return packet.message2;
    }
}
