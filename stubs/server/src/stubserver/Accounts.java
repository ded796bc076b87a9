package stubserver;

import com.google.gson.JsonObject;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;
import java.util.Base64;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/** Log-in, main tabs and "my": the endpoints the shared server does not answer yet. */
final class Accounts {
    private static final Pattern AVATAR = Pattern.compile("name=\"avatarfile\"; filename=\"([^\"]+)\"");

    static void install(StubServer s) throws IOException {
        // The avatar picked on the personal-info screen: its file kept and served (GET files/{name}) at the staff member's avatar address.
        s.route("POST", "system/user/profile/avatar", s.authed(r -> {
            // One byte a char, so positions in the text are positions in the body.
            String raw = new String(r.bytes, StandardCharsets.ISO_8859_1);
            Matcher m = AVATAR.matcher(raw);
            if (!m.find()) return StubServer.fail(StubServer.FAIL, "请选择头像图片");
            int from = raw.indexOf("\r\n\r\n", m.end()) + 4, to = raw.indexOf("\r\n--", from);
            JsonObject file = new JsonObject();
            file.addProperty("name", "avatar_" + r.staff.get("id").getAsString() + "_" + m.group(1));
            file.addProperty("content", Base64.getEncoder().encodeToString(Arrays.copyOfRange(r.bytes, from, to)));
            s.list("files").add(file);
            String url = s.baseUrl() + "files/" + file.get("name").getAsString();
            r.staff.addProperty("avatar", url);
            return StubServer.ok(url);
        }));
    }
}
