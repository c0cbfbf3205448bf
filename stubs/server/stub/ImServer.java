package stub;

import java.io.DataInputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.io.UncheckedIOException;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;

import com.google.protobuf.ByteString;
import com.google.protobuf.InvalidProtocolBufferException;
import com.dratera.lannono.proto.ZHMessagePicProto.ZHMessagePic;
import com.dratera.lannono.proto.ZHMessageProto.ZHMessage;
import com.dratera.lannono.proto.ZHMessageTextProto.ZHMessageText;
import com.dratera.lannono.proto.ZHServerAddressProto.ZHServerAddress;
import com.dratera.lannono.proto.ZHUserVCardLiteProto.ZHUserVCardLite;
import com.dratera.lannono.proto.ZHUserVCardPropertyProto.ZHUserVCardProperty;
import com.dratera.lannono.proto.ZHUserVCardProto.ZHUserVCard;
import com.dratera.lannono.proto.common.ZHStatusProto.ZHStatus;
import com.dratera.lannono.proto.friend.ZHGetContactListResponseProto.ZHGetContactListResponse;
import com.dratera.lannono.proto.friend.ZHGetUserSettingsResponseProto.ZHGetUserSettingsResponse;
import com.dratera.lannono.proto.friend.ZHLoginRequestProto.ZHLoginRequest;
import com.dratera.lannono.proto.friend.ZHLoginResponseProto.ZHLoginResponse;
import com.dratera.lannono.proto.login.ZHDisconnectProto.ZHDisconnect;
import com.dratera.lannono.proto.login.ZHEventsProto.ZHEvent;
import com.dratera.lannono.proto.login.ZHEventsProto.ZHEvents;
import com.dratera.lannono.proto.login.ZHKeepAliveResponseProto.ZHKeepAliveResponse;
import com.dratera.lannono.proto.login.ZHPushEventProto.ZHPushEvent;
import com.dratera.lannono.proto.message.ZHSendMessageRequestProto.ZHSendMessageRequest;
import com.dratera.lannono.proto.message.ZHSendMessageResponseProto.ZHSendMessageResponse;
import com.dratera.lannono.proto.offline.ZHGetUserVcardRequestProto.ZHGetUserVcardRequest;
import com.dratera.lannono.proto.offline.ZHGetUserVcardResponseProto.ZHGetUserVcardResponse;

/**
 * Stands in for the app's IM backend: the log-in server (POST /m_user/login.imapi), the proxy service
 * (POST /proxyservice: contact sync, user settings, user card, send message, pull, ack) and the session server
 * (a TCP socket on 127.0.0.1: keep-alive, push events, disconnect). State in memory: sessions, contacts,
 * every message sent, and per user the messages not yet acked. Framing in {@link ImWire}.
 */
public class ImServer {
    /** Server ids; the top byte tells the app which module answers an event (0x71: the proxy, pull). */
    static final long PROXY_ID = 0x7100000000000001L;
    static final long SESSION_SERVER_ID = 0x7000000000000001L;
    static final int STATUS_INVALID_SESSION = 106;
    static final int STATUS_WRONG_CODE = 105;
    static final int STATUS_UNSUPPORTED = 1;
    static final int TYPE_TEXT = 65537;
    static final int TYPE_IMAGE = 131073;

    private final StubServer api;
    private final ServerSocket serverSocket;
    private final Map<Long, Session> sessions = new HashMap<Long, Session>();
    private final Map<Long, Session> sessionOfUser = new HashMap<Long, Session>();
    private final Map<Long, Set<Long>> contacts = new HashMap<Long, Set<Long>>();
    private final Map<Long, List<Pending>> pending = new HashMap<Long, List<Pending>>();
    private final List<ZHMessage> messages = new ArrayList<ZHMessage>();
    private final Set<Long> loggedIn = new LinkedHashSet<Long>();
    private int nextSessionId = 0x10000;
    private short nextSeq = 0;

    private static final class Session {
        final long id;
        final long uid;
        final String token;
        Connection connection;

        Session(long id, long uid, String token) {
            this.id = id;
            this.uid = uid;
            this.token = token;
        }
    }

    /** A message waiting for its recipient's ack, known by the seq it is pulled with, and the session it went out in. */
    private static final class Pending {
        final short seq;
        final ZHMessage message;
        long pulledIn = -1;

        Pending(short seq, ZHMessage message) {
            this.seq = seq;
            this.message = message;
        }
    }

    public ImServer(StubServer api) {
        this.api = api;
        try {
            serverSocket = new ServerSocket(0, 50, InetAddress.getByName("127.0.0.1"));
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        daemon(new Runnable() {
            public void run() {
                while (!serverSocket.isClosed()) {
                    try {
                        daemon(new Connection(serverSocket.accept()));
                    } catch (IOException e) {
                        // closed by stop()
                    }
                }
            }
        });
    }

    private static void daemon(Runnable r) {
        Thread t = new Thread(r, "im-stub");
        t.setDaemon(true);
        t.start();
    }

    public int socketPort() {
        return serverSocket.getLocalPort();
    }

    public void stop() {
        try {
            serverSocket.close();
        } catch (IOException e) {
            // already closed
        }
        synchronized (this) {
            for (Session s : sessions.values()) {
                if (s.connection != null) {
                    s.connection.close();
                }
            }
        }
    }

    // ---- HTTP: log-in server and proxy service ----

    /** Answers a batch POSTed to /m_user/login.imapi or /proxyservice: one or more responses per item. */
    public byte[] handleHttp(String path, byte[] body) {
        List<ImWire.Item> out = new ArrayList<ImWire.Item>();
        try {
            for (ImWire.Item req : ImWire.decode(body)) {
                answer(req, out);
            }
        } catch (IOException e) {
            throw new IllegalArgumentException(path + ": " + e.getMessage(), e);
        }
        return ImWire.encode(out);
    }

    private void answer(ImWire.Item req, List<ImWire.Item> out) throws InvalidProtocolBufferException {
        if (req.cmd == 0x50E) {
            out.add(login(req));
        } else {
            answerInSession(req, out);
        }
    }

    private synchronized void answerInSession(ImWire.Item req, List<ImWire.Item> out)
            throws InvalidProtocolBufferException {
        Session session = sessions.get(req.sessionId);
        if (session == null) {
            out.add(status(0xFF01, req, STATUS_INVALID_SESSION, "会话已失效, 请重新登录"));
            return;
        }
        switch (req.cmd) {
            case 0x501: // contact list
                ZHGetContactListResponse.Builder list = ZHGetContactListResponse.newBuilder();
                for (long uid : contactsOf(session.uid)) {
                    list.addUserVcardLites(ZHUserVCardLite.newBuilder().setUid(uid).setNickname(nickname(uid))
                            .setAvatarUrl(avatar(uid)).setRelation(1));
                }
                list.setTotalCount(list.getUserVcardLitesCount()).setCurCount(list.getUserVcardLitesCount());
                out.add(ImWire.item(0x502, req.seq, session.id, req.subjectId, list.build(), false));
                break;
            case 0x512: // user settings of a new user: the defaults, nothing sets them
                out.add(ImWire.item(0x513, req.seq, session.id, req.subjectId, ZHGetUserSettingsResponse.newBuilder()
                        .setFriendAuth(false).setRecommendUser(true).setEnableAllPush(true).build(), false));
                break;
            case 0x404: // user card
                long cardUid = ZHGetUserVcardRequest.parseFrom(req.body).getUid();
                out.add(ImWire.item(0x405, req.seq, session.id, req.subjectId, ZHGetUserVcardResponse.newBuilder()
                        .setCard(ZHUserVCard.newBuilder().setUid(cardUid).setNickname(nickname(cardUid))
                                .setAvatarUrl(avatar(cardUid))).build(), false));
                break;
            case 0x101: // send message
                ZHMessage sent = ZHSendMessageRequest.parseFrom(req.body).getMessage().toBuilder()
                        .setFrom(session.uid).setTimestamp(System.currentTimeMillis() / 1000).build();
                deliver(sent);
                out.add(ImWire.item(0x102, req.seq, session.id, req.subjectId, ZHSendMessageResponse.newBuilder()
                        .setMessageId(sent.getMessageId()).setTimestamp(sent.getTimestamp()).build(), false));
                break;
            case 0xFF02: // pull: a status, then every message not yet acked nor handed out in this session
                out.add(status(0xFF01, req, 0, null));
                for (Pending p : pendingOf(session.uid)) {
                    if (p.pulledIn != session.id) {
                        p.pulledIn = session.id;
                        out.add(ImWire.item(0xFF04, p.seq, session.id, PROXY_ID, p.message, false));
                    }
                }
                break;
            case 0xFF01: // ack of the pulled message with this seq
                for (Iterator<Pending> it = pendingOf(session.uid).iterator(); it.hasNext(); ) {
                    if (it.next().seq == req.seq) {
                        it.remove();
                    }
                }
                out.add(status(0xFF01, req, 0, null));
                break;
            default:
                out.add(status(0xFF01, req, STATUS_UNSUPPORTED, "unsupported command " + req.cmd));
        }
    }

    /** Log-in with the phone as user name and the last SMS code sent to it as password. */
    private ImWire.Item login(ImWire.Item req) throws InvalidProtocolBufferException {
        ZHLoginRequest login = ZHLoginRequest.parseFrom(req.body);
        String phone = login.getUserName();
        String code = api.smsCodes.get(phone);
        if (code == null || !code.equals(login.getPassword())) {
            ImWire.Item failed = status(0xFF05, req, STATUS_WRONG_CODE, "验证码错误");
            failed.flags = ImWire.FLAG_AES;
            return failed;
        }
        long uid = api.uidForPhone(phone); // outside our lock: the API server holds its own
        return startSession(req, phone, uid);
    }

    /** A new session for uid; an older one is kicked. */
    private synchronized ImWire.Item startSession(ImWire.Item req, String phone, long uid) {
        Session old = sessionOfUser.get(uid);
        if (old != null) {
            kick(old, "您的账号已在其他设备登录");
        }
        Session session = new Session(nextSessionId++, uid, UUID.randomUUID().toString().replace("-", ""));
        sessions.put(session.id, session);
        sessionOfUser.put(uid, session);
        api.tokens.put(session.token, uid);
        String host = "127.0.0.1";
        ZHLoginResponse response = ZHLoginResponse.newBuilder()
                .setSessionId((int) session.id).setAccessToken(session.token)
                .setUserVcard(ZHUserVCard.newBuilder().setUid(uid).setNickname(nickname(uid)).setAvatarUrl(avatar(uid))
                        .setProperty(ZHUserVCardProperty.newBuilder().setPhone(phone)))
                .setProxySvr(ZHServerAddress.newBuilder().setHost(host + ":" + api.port()).setPort(api.port())
                        .setServerId(PROXY_ID))
                .addSessionSvrs(ZHServerAddress.newBuilder().setHost(host).setPort(socketPort())
                        .setServerId(SESSION_SERVER_ID).setType(1))
                .addSessionSvrs(ZHServerAddress.newBuilder().setHost(host).setPort(socketPort())
                        .setServerId(SESSION_SERVER_ID).setType(0))
                .setFirstLogin(loggedIn.add(uid)).setStatusCode(0).build();
        return ImWire.item(0x50F, req.seq, session.id, req.subjectId, response, true);
    }

    private static ImWire.Item status(int cmd, ImWire.Item req, int code, String description) {
        ZHStatus.Builder status = ZHStatus.newBuilder().setStatusCode(code);
        if (description != null) {
            status.setDescription(description);
        }
        return ImWire.item(cmd, req.seq, req.sessionId, req.subjectId, status.build(), false);
    }

    // ---- the session socket ----

    /** One socket: frames of the same batch format; keep-alive binds it to its session. */
    private final class Connection implements Runnable {
        final Socket socket;
        Session session;

        Connection(Socket socket) {
            this.socket = socket;
        }

        public void run() {
            try {
                DataInputStream in = new DataInputStream(socket.getInputStream());
                while (true) {
                    byte[] lenBytes = new byte[4];
                    in.readFully(lenBytes);
                    int len = (lenBytes[0] & 0xff) | (lenBytes[1] & 0xff) << 8 | (lenBytes[2] & 0xff) << 16
                            | (lenBytes[3] & 0xff) << 24;
                    byte[] frame = new byte[4 + len];
                    System.arraycopy(lenBytes, 0, frame, 0, 4);
                    in.readFully(frame, 4, len);
                    for (ImWire.Item item : ImWire.decode(frame)) {
                        onPacket(this, item);
                    }
                }
            } catch (IOException e) {
                // the app closed the socket, or we did
            } finally {
                close();
                synchronized (ImServer.this) {
                    if (session != null && session.connection == this) {
                        session.connection = null;
                    }
                }
            }
        }

        void send(ImWire.Item item) {
            List<ImWire.Item> items = new ArrayList<ImWire.Item>();
            items.add(item);
            byte[] frame = ImWire.encode(items);
            synchronized (this) {
                try {
                    OutputStream out = socket.getOutputStream();
                    out.write(frame);
                    out.flush();
                } catch (IOException e) {
                    close();
                }
            }
        }

        /** Ends our side after what was sent (the app reads it, then closes). */
        void end() {
            try {
                socket.shutdownOutput();
            } catch (IOException e) {
                close();
            }
        }

        void close() {
            try {
                socket.close();
            } catch (IOException e) {
                // already closed
            }
        }
    }

    private synchronized void onPacket(Connection c, ImWire.Item item) {
        if (item.cmd != 3) {
            return; // enter foreground (9) and background (8) need no answer
        }
        Session session = sessions.get(item.sessionId);
        if (session == null) {
            c.send(ImWire.item(6, nextSeq(), item.sessionId, 0, ZHDisconnect.newBuilder()
                    .setCode(STATUS_INVALID_SESSION).setDescription("会话已失效, 请重新登录").build(), true));
            c.end();
            return;
        }
        if (session.connection != null && session.connection != c) {
            session.connection.close();
        }
        session.connection = c;
        c.session = session;
        ZHKeepAliveResponse.Builder response = ZHKeepAliveResponse.newBuilder().setSessionId((int) session.id);
        if (!pendingOf(session.uid).isEmpty()) {
            response.setEvents(pullEvent());
        }
        c.send(ImWire.item(4, item.seq, session.id, item.subjectId, response.build(), false));
    }

    private static ZHEvents pullEvent() {
        return ZHEvents.newBuilder().addEvents(ZHEvent.newBuilder().setServerId(PROXY_ID)).build();
    }

    /** Ends a session: the connected app gets a disconnect (cmd 6) with the reason, as a kick. */
    private void kick(Session session, String reason) {
        sessions.remove(session.id);
        sessionOfUser.remove(session.uid);
        api.tokens.remove(session.token);
        if (session.connection != null) {
            session.connection.send(ImWire.item(6, nextSeq(), session.id, SESSION_SERVER_ID,
                    ZHDisconnect.newBuilder().setCode(1).setDescription(reason).build(), true));
            session.connection.end();
            session.connection = null;
        }
    }

    /** Closes uid's socket without a word, the session kept (as when the network fails). */
    public synchronized void drop(long uid) {
        Session session = sessionOfUser.get(uid);
        if (session != null && session.connection != null) {
            session.connection.close();
            session.connection = null;
        }
    }

    /** Ends the user's session, if any, telling the connected app why. */
    public synchronized void kick(long uid, String reason) {
        Session session = sessionOfUser.get(uid);
        if (session != null) {
            kick(session, reason);
        }
    }

    // ---- messages ----

    /** Stores a message for its recipient and tells the recipient's connected app to pull. */
    private synchronized void deliver(ZHMessage message) {
        messages.add(message);
        contactsOf(message.getFrom()).add(message.getTo());
        contactsOf(message.getTo()).add(message.getFrom());
        pendingOf(message.getTo()).add(new Pending(nextSeq(), message));
        Session session = sessionOfUser.get(message.getTo());
        if (session != null && session.connection != null) {
            session.connection.send(ImWire.item(5, nextSeq(), session.id, SESSION_SERVER_ID,
                    ZHPushEvent.newBuilder().setEvents(pullEvent()).build(), false));
        }
    }

    /** A message of the given type from fromUid to toUid (a voice message goes as one per chunk). */
    public void deliver(long fromUid, long toUid, int type, ByteString data) {
        deliver(ZHMessage.newBuilder().setMessageId(UUID.randomUUID().toString().replace("-", ""))
                .setMessageType(type).setTimestamp(System.currentTimeMillis() / 1000)
                .setFrom(fromUid).setTo(toUid).setMessageData(data).build());
    }

    /** A text message from fromUid (an expert, say) to toUid. */
    public void sendAs(long fromUid, long toUid, String text) {
        deliver(fromUid, toUid, TYPE_TEXT, ZHMessageText.newBuilder().setText(text).build().toByteString());
    }

    /** A picture message by its media URL (as the media upload, m_mms/send.json, makes one). */
    public void sendImageAs(long fromUid, long toUid, String url, String thumb) {
        ZHMessagePic.Builder pic = ZHMessagePic.newBuilder().setUrl(url).setSrcUrl(url);
        if (thumb != null) {
            pic.setThumb(thumb);
        }
        deliver(fromUid, toUid, TYPE_IMAGE, pic.build().toByteString());
    }

    /** Every message uid sent, oldest first (voice messages come in chunks, one message each). */
    public synchronized List<ZHMessage> messagesFrom(long uid) {
        List<ZHMessage> result = new ArrayList<ZHMessage>();
        for (ZHMessage m : messages) {
            if (m.getFrom() == uid) {
                result.add(m);
            }
        }
        return result;
    }

    /** The texts of the text messages uid sent, oldest first. */
    public synchronized List<String> textsFrom(long uid) throws InvalidProtocolBufferException {
        List<String> result = new ArrayList<String>();
        for (ZHMessage m : messagesFrom(uid)) {
            if (m.getMessageType() == TYPE_TEXT) {
                result.add(ZHMessageText.parseFrom(m.getMessageData()).getText());
            }
        }
        return result;
    }

    /** How many messages for uid wait for the app's ack. */
    public synchronized int pendingCount(long uid) {
        return pendingOf(uid).size();
    }

    /** Whether uid has a session with its socket connected. */
    public synchronized boolean isOnline(long uid) {
        Session session = sessionOfUser.get(uid);
        return session != null && session.connection != null;
    }

    /** Name shown for uid: the API's user record (a user's "用户NNNN" or profile name, an expert's catalogue name). */
    private String nickname(long uid) {
        Api.User u = api.api.user(uid);
        return u != null ? u.name : String.valueOf(uid);
    }

    private String avatar(long uid) {
        Api.User u = api.api.user(uid);
        return u != null && u.avatarUrl != null ? u.avatarUrl : "";
    }

    private Set<Long> contactsOf(long uid) {
        Set<Long> set = contacts.get(uid);
        if (set == null) {
            set = new LinkedHashSet<Long>();
            contacts.put(uid, set);
        }
        return set;
    }

    private List<Pending> pendingOf(long uid) {
        List<Pending> list = pending.get(uid);
        if (list == null) {
            list = new ArrayList<Pending>();
            pending.put(uid, list);
        }
        return list;
    }

    private synchronized short nextSeq() {
        return ++nextSeq;
    }
}
