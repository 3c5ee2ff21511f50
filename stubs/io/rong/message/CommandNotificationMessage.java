package io.rong.message;

import org.json.JSONException;
import org.json.JSONObject;

import io.rong.imlib.MessageTag;
import io.rong.imlib.model.MessageContent;

/** Stand-in for the RongCloud IM SDK (not served): a stored command notice with a name and data. */
@MessageTag(value = "RC:CmdNtf", flag = MessageTag.ISPERSISTED)
public class CommandNotificationMessage extends MessageContent {
    private String name;
    private String data;

    protected CommandNotificationMessage() {
    }

    public CommandNotificationMessage(byte[] bytes) {
        JSONObject o = parse(bytes);
        name = o.optString("name", null);
        data = o.optString("data", null);
        readCommon(o);
    }

    public static CommandNotificationMessage obtain(String name, String data) {
        CommandNotificationMessage m = new CommandNotificationMessage();
        m.name = name;
        m.data = data;
        return m;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getData() {
        return data;
    }

    public void setData(String data) {
        this.data = data;
    }

    @Override
    public byte[] encode() {
        JSONObject o = new JSONObject();
        try {
            o.putOpt("name", name);
            o.putOpt("data", data);
            putCommon(o);
        } catch (JSONException ignored) {
        }
        return bytes(o);
    }

    public static final Creator<CommandNotificationMessage> CREATOR = bytesCreator(CommandNotificationMessage.class);
}
