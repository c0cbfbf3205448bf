/*
 * Builds a deeply nested log-in response, serializes it to bytes and parses it back. It then
 * checks equality, a sample of fields at each depth, and the fields that stay unset.
 */
package com.dratera.lannono.proto;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.dratera.lannono.proto.ZHServerAddressProto.ZHServerAddress;
import com.dratera.lannono.proto.ZHUserVCardProto.ZHUserVCard;
import com.dratera.lannono.proto.friend.ZHLoginResponseProto.ZHLoginResponse;

import org.junit.Test;

/** The log-in response (a first-commit class) carries the generated server addresses and vcard over the wire. */
public class ZHLoginResponseTest {

    @Test
    public void serverAddressesAndVcardSurviveTheWire() throws Exception {
        ZHLoginResponse sent = ZHLoginResponse.newBuilder()
                .setSessionId(77)
                .setAccessToken("token-1")
                .setUserVcard(ZHUserVCard.newBuilder().setUid(1001L).setNickname("张三")
                        .setAvatarUrl("http://127.0.0.1/a.png")
                        .setProperty(ZHUserVCardPropertyProto.ZHUserVCardProperty.newBuilder().setPhone("13800000000")
                                .addBusTags(ZHSupplyDemandLiteProto.ZHSupplyDemandLite.newBuilder().setSdId(5L)
                                        .setType(1).setBusinessTag("康复"))))
                .setProxySvr(ZHServerAddress.newBuilder().setHost("127.0.0.1").setPort(9001).setServerId(113L << 56))
                .addSessionSvrs(ZHServerAddress.newBuilder().setHost("127.0.0.1").setPort(9002).setType(1))
                .addSessionSvrs(ZHServerAddress.newBuilder().setHost("10.0.0.2").setPort(9003).setType(2))
                .setKeepAliveTime(30)
                .build();

        // parseFrom reads only the bytes, so the result shares nothing with the built object.
        ZHLoginResponse got = ZHLoginResponse.parseFrom(sent.toByteArray());

        // Message equals compares every field, so this alone fails on any lost or changed value;
        // the asserts below show which one.
        assertEquals(sent, got);
        assertEquals(77, got.getSessionId());
        assertEquals("token-1", got.getAccessToken());
        assertEquals(1001L, got.getUserVcard().getUid());
        assertEquals("张三", got.getUserVcard().getNickname());
        assertEquals("13800000000", got.getUserVcard().getProperty().getPhone());
        assertEquals("康复", got.getUserVcard().getProperty().getBusTags(0).getBusinessTag());
        assertEquals("127.0.0.1", got.getProxySvr().getHost());
        assertEquals(9001, got.getProxySvr().getPort());
        // 113 is below 128, so 113L << 56 is a positive long whose set bits all lie in the top
        // byte; getting it back shows that all 64 bits survive.
        assertEquals(113L << 56, got.getProxySvr().getServerId());
        assertEquals(2, got.getSessionSvrsCount());
        assertEquals("10.0.0.2", got.getSessionSvrs(1).getHost());
        assertEquals(2, got.getSessionSvrs(1).getType());
        // keepAliveTime tracks presence, and hasKeepAliveTime is true only because the builder set
        // it.
        assertTrue(got.hasKeepAliveTime());
        assertEquals(30, got.getKeepAliveTime());
        // proxyVcard and firstLogin were never set, so the first reports absent and the second
        // reads as the default false.
        assertFalse(got.hasProxyVcard());
        assertFalse(got.getFirstLogin());
    }
}
