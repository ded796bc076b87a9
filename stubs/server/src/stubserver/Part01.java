package stubserver;

import java.io.IOException;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/** P01 (log-in, main tabs, "my"): the endpoints the shared server does not answer yet. */
final class Part01 {
    private static final Pattern AVATAR = Pattern.compile("name=\"avatarfile\"; filename=\"([^\"]+)\"");

    static void install(StubServer s) throws IOException {
        // The avatar picked on the personal-info screen: kept as the staff member's avatar address.
        s.route("POST", "system/user/profile/avatar", s.authed(r -> {
            Matcher m = AVATAR.matcher(r.body);
            if (!m.find()) return StubServer.fail(StubServer.FAIL, "请选择头像图片");
            String url = s.baseUrl() + "profile/avatar/" + r.staff.get("id").getAsString() + "/" + m.group(1);
            r.staff.addProperty("avatar", url);
            return StubServer.ok(url);
        }));
    }
}
