/* Part of the stand-in for the app's backend (see XtbServer). */
package xtbserver;

import com.google.gson.JsonObject;

import java.nio.charset.StandardCharsets;
import java.util.UUID;

/** The OSS upload stand-in: STS credentials and the object PUT. */
class UploadEndpoints {
    static void install(final XtbServer s) {
        // STS credentials for the logged-in user (ReleasePostEntity under response); kept in db.ossTokens for the PUT.
        s.on(XtbServer.FRONT + "oss/getOssToken.do", (req, user) -> {
            if (user == null) return XtbServer.notLoggedIn();
            JsonObject sts = new JsonObject();
            sts.addProperty("accessKeyId", "STS." + UUID.randomUUID().toString().replace("-", ""));
            sts.addProperty("accessKeySecret", UUID.randomUUID().toString());
            sts.addProperty("securityToken", UUID.randomUUID().toString());
            sts.addProperty("expiration", java.time.Instant.now().plusSeconds(3600).toString());
            JsonObject kept = sts.deepCopy();
            kept.add("userBaseId", user.get("userBaseId"));
            s.array("ossTokens").add(kept);
            JsonObject answer = XtbServer.ok();
            answer.add("response", sts);
            return answer;
        });
        // The OSS SDK's PutObject on an IP endpoint: "Authorization: OSS keyId:signature" and the STS token; kept in s.objects by key.
        s.raw = ex -> {
            String[] auth = String.valueOf(ex.getRequestHeaders().getFirst("Authorization")).split("[ :]");
            String token = ex.getRequestHeaders().getFirst("x-oss-security-token");
            JsonObject sts = token == null ? null : s.find("ossTokens", "securityToken", token);
            // With an IP endpoint the SDK sends PUT //key (no bucket; that would be in its Host header), which parses as //authority/path.
            java.net.URI uri = ex.getRequestURI();
            String key = ((uri.getAuthority() == null ? "" : uri.getAuthority()) + uri.getPath()).replaceFirst("^/+", "");
            byte[] body = XtbServer.readAll(ex.getRequestBody());
            int status;
            byte[] out = new byte[0];
            if (!"PUT".equals(ex.getRequestMethod()) || !key.contains("/")) {
                status = 404;
            } else if (sts == null || auth.length < 2 || !sts.get("accessKeyId").getAsString().equals(auth[1])) {
                status = 403;
                out = "<?xml version=\"1.0\" encoding=\"UTF-8\"?><Error><Code>InvalidAccessKeyId</Code><Message>The OSS Access Key Id you provided does not exist in our records.</Message></Error>"
                        .getBytes(StandardCharsets.UTF_8);
                ex.getResponseHeaders().add("Content-Type", "application/xml");
            } else {
                status = 200;
                s.objects.put(key, body);
                ex.getResponseHeaders().add("ETag", "\"" + XtbServer.md5(body) + "\"");
            }
            ex.getResponseHeaders().add("x-oss-request-id", UUID.randomUUID().toString());
            System.out.println("[xtb-server] " + ex.getRequestMethod() + " " + key + " (" + body.length + " bytes) -> " + status);
            ex.sendResponseHeaders(status, out.length == 0 ? -1 : out.length);
            ex.getResponseBody().write(out);
            ex.close();
        };
    }
}
