// Stand-in for the app's API server (com.ixvafen.waimaiuser), written for this project:
// account endpoints (SMS codes, register, login, WeChat/QQ login and phone binding, profile,
// phone change, pay password).
package server;

import java.util.Map;

import static server.State.json;

final class AccountApi {
    private AccountApi() { }

    static void register(ApiServer s) {
        // ---- no auth (getUnsignedService)
        s.post("SendSms", false, AccountApi::sendSms);
        s.post("RegisterByMobile", false, AccountApi::registerByMobile);
        s.post("LoginByMobileAndSms", false, AccountApi::login);
        s.post("WxLogin", false, AccountApi::wxLogin);
        s.post("BindMobile", false, AccountApi::bindMobile);
        // ---- token (getService)
        s.post("UserInfo", true, AccountApi::userInfo);
        s.post("EditNickNameOrHead", true, AccountApi::editNickNameOrHead);
        s.post("SendValidOldMobileSms", true, AccountApi::sendOldMobileSms);
        s.post("ValidOldMobile", true, AccountApi::validOldMobile);
        s.post("BindNewMobile", true, AccountApi::bindNewMobile);
        s.post("SetPayPassWord", true, AccountApi::setPayPassword);
    }

    /** SMS type of the code sent to the current mobile when changing phone. */
    static final String OLD_MOBILE = "3";

    static String mobile(ApiServer.Req r, String key) {
        String mobile = r.need(key, "手机号不能为空");
        if (!State.isMobile(mobile)) throw new ApiServer.Fail(400, "手机号格式无效");
        return mobile;
    }

    static String inviter(State st, String code) {
        if (code == null || code.trim().isEmpty()) return null;
        String id = st.userCodes.get(code.trim());
        if (id == null) throw new ApiServer.Fail(400, "邀请码不存在");
        return id;
    }

    static Map<String, Object> userBean(State st, State.User u) {
        State.User inv = u.inviterId.isEmpty() ? null : st.users.get(u.inviterId);
        return json("UserId", u.id, "Mobile", u.mobile, "HeadUrl", u.headUrl, "NickName", u.nickName,
                "UserCode", u.userCode, "TJUserId", u.inviterId, "TJUserCode", inv == null ? "" : inv.userCode,
                "sessionid", "", "AliCode", u.aliCode);
    }

    // SendSms?mobile=&type=  (0 login, 1 register, 2 bind phone / new phone)
    static Object sendSms(ApiServer.Req r) {
        String mobile = mobile(r, "mobile");
        String type = r.param("type");
        if (!type.equals("0") && !type.equals("1") && !type.equals("2")) throw new ApiServer.Fail(400, "短信类型错误");
        State.User u = r.st.userByMobile(mobile);
        if (type.equals("0") && u == null) throw new ApiServer.Fail(404, "该手机号未注册,请先注册");
        if (type.equals("1") && u != null) throw new ApiServer.Fail(409, "该手机号已注册,请直接登录");
        r.st.sendSms(mobile, type);
        return "验证码已发送";
    }

    // RegisterByMobile?mobile=&smscode=&tjusercode=
    static Object registerByMobile(ApiServer.Req r) {
        String mobile = mobile(r, "mobile");
        if (r.st.userByMobile(mobile) != null) throw new ApiServer.Fail(409, "该手机号已注册,请直接登录");
        String code = r.need("smscode", "验证码不能为空");
        if (!r.st.checkSms(mobile, "1", code, false)) throw new ApiServer.Fail(400, "验证码错误或已过期");
        String inviterId = inviter(r.st, r.rawParam("tjusercode"));
        r.st.checkSms(mobile, "1", code, true);
        r.st.createUser(mobile, inviterId);
        return "注册成功";
    }

    // LoginByMobileAndSms?mobile=&smscode=
    static Object login(ApiServer.Req r) {
        String mobile = mobile(r, "mobile");
        State.User u = r.st.userByMobile(mobile);
        if (u == null) throw new ApiServer.Fail(404, "该手机号未注册,请先注册");
        String code = r.need("smscode", "验证码不能为空");
        if (!r.st.checkSms(mobile, "0", code, true)) throw new ApiServer.Fail(400, "验证码错误或已过期");
        r.utoken = r.st.issueToken(u);
        return userBean(r.st, u);
    }

    // WxLogin?openid=&nickname=&headurl=&type=  (0 WeChat, 1 QQ); unbound → 9006 + sessionid
    static Object wxLogin(ApiServer.Req r) {
        String openid = r.need("openid", "授权信息缺失");
        String type = r.param("type");
        if (!type.equals("0") && !type.equals("1")) throw new ApiServer.Fail(400, "登录类型错误");
        String uid = r.st.bindings.get(type + "|" + openid);
        if (uid != null) {
            State.User u = r.st.users.get(uid);
            r.utoken = r.st.issueToken(u);
            return userBean(r.st, u);
        }
        State.WxSession ws = new State.WxSession();
        ws.id = r.st.newToken();
        ws.openid = openid; ws.type = type; ws.nickname = r.param("nickname"); ws.headurl = r.param("headurl");
        r.st.sessions.put(ws.id, ws);
        throw new ApiServer.Fail(9006, "请绑定手机号", json("sessionid", ws.id));
    }

    // BindMobile?sessionid=&mobile=&smscode=&tjusercode=&type=
    static Object bindMobile(ApiServer.Req r) {
        State.WxSession ws = r.st.sessions.get(r.param("sessionid"));
        if (ws == null) throw new ApiServer.Fail(404, "授权已过期,请重新登录");
        String mobile = mobile(r, "mobile");
        String code = r.need("smscode", "验证码不能为空");
        String type = r.param("type");
        if (!type.isEmpty() && !type.equals(ws.type)) throw new ApiServer.Fail(400, "登录类型不一致");
        if (!r.st.checkSms(mobile, "2", code, false)) throw new ApiServer.Fail(400, "验证码错误或已过期");
        State.User u = r.st.userByMobile(mobile);
        if (u != null) {
            String bound = u.thirdParty.get(ws.type);
            if (bound != null && !bound.equals(ws.openid))
                throw new ApiServer.Fail(409, "该手机号已绑定其他" + ("0".equals(ws.type) ? "微信" : "QQ") + "账号");
        } else {
            String inviterId = inviter(r.st, r.rawParam("tjusercode"));
            u = r.st.createUser(mobile, inviterId);
        }
        r.st.checkSms(mobile, "2", code, true);
        u.thirdParty.put(ws.type, ws.openid);
        r.st.bindings.put(ws.type + "|" + ws.openid, u.id);
        if (u.nickName.isEmpty()) u.nickName = ws.nickname;
        if (u.headUrl.isEmpty()) u.headUrl = ws.headurl;
        r.st.sessions.remove(ws.id);
        return "绑定成功";
    }

    // UserInfo
    static Object userInfo(ApiServer.Req r) {
        State.User u = r.user;
        return json("Id", u.id, "HeadUrl", u.headUrl, "Mobile", u.mobile, "UserCode", u.userCode,
                "KfMobile", r.st.kfMobile, "NickName", u.nickName);
    }

    // EditNickNameOrHead?headurl=&nickname=  (only non-empty values change)
    static Object editNickNameOrHead(ApiServer.Req r) {
        String head = r.param("headurl"), nick = r.param("nickname");
        if (head.isEmpty() && nick.isEmpty()) throw new ApiServer.Fail(400, "昵称不能为空");
        if (nick.length() > 20) throw new ApiServer.Fail(400, "昵称不能超过20个字");
        if (!head.isEmpty()) r.user.headUrl = head;
        if (!nick.isEmpty()) r.user.nickName = nick;
        return "修改成功";
    }

    // SendValidOldMobileSms: a code (type 3) to the current mobile
    static Object sendOldMobileSms(ApiServer.Req r) {
        r.st.sendSms(r.user.mobile, OLD_MOBILE);
        return "验证码已发送";
    }

    // ValidOldMobile?smscode=  (checks, does not use up: BindNewMobile sends it again)
    static Object validOldMobile(ApiServer.Req r) {
        String code = r.need("smscode", "验证码不能为空");
        if (!r.st.checkSms(r.user.mobile, OLD_MOBILE, code, false)) throw new ApiServer.Fail(400, "验证码错误或已过期");
        return "验证成功";
    }

    // BindNewMobile?oldsmscode=&newmobile=&newsmscode=
    static Object bindNewMobile(ApiServer.Req r) {
        String old = r.need("oldsmscode", "请先验证原手机号");
        String mobile = mobile(r, "newmobile");
        String code = r.need("newsmscode", "验证码不能为空");
        if (mobile.equals(r.user.mobile)) throw new ApiServer.Fail(400, "新手机号不能与原手机号相同");
        State.User other = r.st.userByMobile(mobile);
        if (other != null) throw new ApiServer.Fail(409, "该手机号已被使用");
        if (!r.st.checkSms(r.user.mobile, OLD_MOBILE, old, false)) throw new ApiServer.Fail(400, "原手机号验证码错误或已过期");
        if (!r.st.checkSms(mobile, "2", code, false)) throw new ApiServer.Fail(400, "验证码错误或已过期");
        r.st.checkSms(r.user.mobile, OLD_MOBILE, old, true);
        r.st.checkSms(mobile, "2", code, true);
        r.user.mobile = mobile;
        return "修改成功";
    }

    // SetPayPassWord?paypassword=  (6 digits, as the withdrawal dialog takes)
    static Object setPayPassword(ApiServer.Req r) {
        String pwd = r.need("paypassword", "密码不能为空");
        if (!pwd.matches("\\d{6}")) throw new ApiServer.Fail(400, "支付密码须为6位数字");
        r.user.payPwdHash = State.sha(r.user.id + ":" + pwd);
        return "设置成功";
    }
}
