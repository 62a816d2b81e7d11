/*
 * Drives the company certification, licence and letter upload, letter sending and company info
 * screens under Robolectric, against the local server that AppTestBase starts on port 8086. Tests
 * sign in either with the first account, whose company is not yet certified, or with the second,
 * whose company has already been reviewed. They then check both the screens and, through post, the
 * record the backend stores. Pictures are written into the public Pictures directory for the
 * upload screens to pick, and helpers wait on the main looper for answers that arrive on other
 * threads.
 */
package com.lq.enjoysound.enterprise;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Environment;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.lq.enjoysound.AppTestBase;
import com.lq.enjoysound.R;
import com.lq.enjoysound.ui.activity.my.CertificationEnterPriseActivity;
import com.lq.enjoysound.ui.activity.my.EnterPriseInfoActivity;
import com.lq.enjoysound.ui.activity.my.MyManagerActivity;
import com.lq.enjoysound.ui.activity.my.SendLetterActivity;
import com.lq.enjoysound.ui.activity.my.UploadLetterActivity;
import com.lq.enjoysound.ui.activity.my.UploadLicenseActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

import me.goldze.mvvmhabit.helper.SPUtil;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;

public class EnterpriseTest extends AppTestBase {
    /**
     * These bytes are written as the picked pictures, so comparing them with what the returned URL
     * serves shows that the upload carried the file.
     */
    private static final byte[] LICENCE = "licence scan".getBytes(StandardCharsets.UTF_8);
    private static final byte[] LETTER = "signed letter".getBytes(StandardCharsets.UTF_8);

    @Test
    public void certifyingCompanyGoesToReview() throws Exception {
        signIn("13800000001", "123456");
        // Opening certification through the manager row checks that the row starts it, and the
        // started intent is then launched so the screen gets the same extras.
        launch(MyManagerActivity.class).findViewById(R.id.rl_certification_enterprise).performClick();
        CertificationEnterPriseActivity cert = launch(CertificationEnterPriseActivity.class, nextStarted());
        // Nothing visible changes when the company lookup answers for this account, so a fixed
        // wait lets that answer land before the edit panel is checked.
        settle();
        assertShown(cert, R.id.ll_edit, R.id.btn_submit);
        type(cert, R.id.et_company, "清音琴行");
        type(cert, R.id.et_credit_code, "91330100MA2QINYIN");
        type(cert, R.id.et_url, "https://qinyin.example.com");
        type(cert, R.id.et_introduce, "钢琴与古筝教学");
        type(cert, R.id.et_address, "杭州市西湖区文三路 1 号");
        type(cert, R.id.et_mobile, "0571-88880000");
        // The licence screen returns result code 2 with the URL under image, and the letter screen
        // returns 3 under letter_image. Each row should show 已上传 only after its own result has
        // arrived.
        String licence = uploadFrom(cert, R.id.rl_upload_license, "licence.png", LICENCE, 2, "image");
        assertEquals("已上传", text(cert, R.id.tv_upload_license));
        assertEquals("未上传", text(cert, R.id.tv_upload_letter));
        String letter = uploadFrom(cert, R.id.rl_upload_letter, "letter.png", LETTER, 3, "letter_image");
        assertEquals("已上传", text(cert, R.id.tv_upload_letter));

        cert.findViewById(R.id.btn_submit).performClick();
        waitFor("review panel", () -> cert.findViewById(R.id.ll_review).getVisibility() == View.VISIBLE);
        assertHidden(cert, R.id.ll_edit, R.id.btn_submit);
        // Reads the stored company straight from the backend with the saved token, so these
        // asserts check what was sent rather than what the screen shows.
        JsonObject company = post("api/company/info").getAsJsonObject("data");
        assertEquals(1, company.get("is_verify").getAsInt());
        assertEquals("清音琴行", company.get("company_name").getAsString());
        assertEquals("91330100MA2QINYIN", company.get("license").getAsString());
        assertEquals("https://qinyin.example.com", company.get("website").getAsString());
        assertEquals("钢琴与古筝教学", company.get("remarks").getAsString());
        assertEquals("杭州市西湖区文三路 1 号", company.get("address").getAsString());
        assertEquals("0571-88880000", company.get("contact_phone").getAsString());
        assertEquals(licence, company.get("license_img").getAsString());
        assertEquals(letter, company.get("letter_img").getAsString());

        // A fresh activity has to rebuild the review state from the server, and the result panel
        // stays hidden while the request is still in review.
        CertificationEnterPriseActivity again = launch(CertificationEnterPriseActivity.class);
        waitFor("review panel again", () -> again.findViewById(R.id.ll_review).getVisibility() == View.VISIBLE);
        assertHidden(again, R.id.ll_edit, R.id.btn_submit, R.id.ll_review_result);
    }

    @Test
    public void uploadScreensSendThePickedPictureAndHandBackItsUrl() throws Exception {
        signIn("13800000001", "123456");
        picture("licence.png", LICENCE);
        Intent licence = upload(launch(UploadLicenseActivity.class), 2);
        // Fetches the returned URL and compares its bytes with the file that was written.
        assertArrayEquals(LICENCE, get(licence.getStringExtra("image")));
        picture("letter.png", LETTER);
        Intent letter = upload(launch(UploadLetterActivity.class), 3);
        assertArrayEquals(LETTER, get(letter.getStringExtra("letter_image")));
    }

    @Test
    public void letterTemplateIsSentToTypedAddress() {
        signIn("13800000001", "123456");
        launch(UploadLetterActivity.class).findViewById(R.id.btn_send).performClick();
        Intent started = nextStarted();
        assertEquals(SendLetterActivity.class.getName(), started.getComponent().getClassName());
        SendLetterActivity send = launch(SendLetterActivity.class, started);
        View button = send.findViewById(R.id.btn);
        assertFalse(button.isEnabled());
        // Text made only of spaces must not count as an address.
        type(send, R.id.et_content, "   ");
        assertFalse(button.isEnabled());
        type(send, R.id.et_content, "boss@example.com");
        assertTrue(button.isEnabled());
        button.performClick();
        // The screen finishing itself is the sign that sending succeeded.
        waitFor("send screen to close", send::isFinishing);
    }

    @Test
    public void enterpriseInfoShowsCertifiedCompany() {
        signIn("13800000002", "123456");
        EnterPriseInfoActivity info = launch(EnterPriseInfoActivity.class);
        waitFor("company", () -> "星海音乐培训中心".equals(text(info, R.id.tv_company_name)));
        assertEquals("广州市天河区音乐路 8 号", text(info, R.id.tv_address));
        assertEquals("91440101MA5EXAMPLE", text(info, R.id.tv_code));
        assertEquals("https://music.example.com", text(info, R.id.tv_url));
        assertEquals("020-88886666", text(info, R.id.tv_phone));
        assertEquals("专注少儿与成人声乐、器乐教学十年。", text(info, R.id.tv_introduce));
        ImageView licence = info.findViewById(R.id.img);
        // The licence picture loads asynchronously, so the test only waits until a drawable has
        // been set.
        waitFor("licence image", () -> licence.getDrawable() != null);
    }

    @Test
    public void reviewedCompanySeesResultPanel() {
        signIn("13800000002", "123456");
        CertificationEnterPriseActivity cert = launch(CertificationEnterPriseActivity.class);
        waitFor("result panel", () -> cert.findViewById(R.id.ll_review_result).getVisibility() == View.VISIBLE);
        assertHidden(cert, R.id.ll_edit, R.id.ll_review, R.id.btn_submit);
    }

    @Test
    public void refusedRequestsShowServerMessageAndKeepForm() {
        // Without signIn there is no token, so the server refuses the company lookup, and the form
        // has to stay editable.
        CertificationEnterPriseActivity signedOut = launch(CertificationEnterPriseActivity.class);
        waitForToast("请先登录");
        assertShown(signedOut, R.id.ll_edit, R.id.btn_submit);
        EnterPriseInfoActivity info = launch(EnterPriseInfoActivity.class);
        // Counting toasts tells the second refusal apart from the first, since both show the same
        // text.
        waitFor("second toast", () -> ShadowToast.shownToastCount() == 2);
        assertEquals("请先登录", ShadowToast.getTextOfLatestToast());
        assertEquals("", text(info, R.id.tv_company_name));

        signIn("13800000001", "123456");
        CertificationEnterPriseActivity cert = launch(CertificationEnterPriseActivity.class);
        type(cert, R.id.et_company, "清音琴行");
        cert.findViewById(R.id.btn_submit).performClick();
        // A submission with only a name must be stopped before any review starts, so the edit
        // panel stays in place.
        waitForToast("请上传营业执照");
        assertShown(cert, R.id.ll_edit, R.id.btn_submit);
        assertHidden(cert, R.id.ll_review);
    }

    @Test
    public void failedUploadKeepsScreenOpenWithoutResult() throws Exception {
        UploadLicenseActivity upload = launch(UploadLicenseActivity.class);
        upload.findViewById(R.id.btn).performClick();   // no picture on the device: the picker cancels
        settle();
        assertEquals(0, ShadowToast.shownToastCount());
        assertFalse(upload.isFinishing());
        picture("licence.png", LICENCE);
        upload.findViewById(R.id.btn).performClick();   // signed out: the server refuses the upload
        waitForToast("请先登录");
        assertFalse(upload.isFinishing());
        // With no result intent, the certification form gets nothing back from this failed upload.
        assertNull(shadowOf(upload).getResultIntent());
    }

    @Test
    public void failedSendShowsMessageAndKeepsText() {
        signIn("13800000001", "123456");
        SendLetterActivity send = launch(SendLetterActivity.class);
        type(send, R.id.et_content, "boss at example");
        send.findViewById(R.id.btn).performClick();
        waitForToast("邮箱格式不正确");
        assertEquals("boss at example", text(send, R.id.et_content));
        // Stopping the server makes the next send fail to connect. The expected toast matches the
        // message RxUtils.handleException gives a ConnectException.
        server.stop();
        type(send, R.id.et_content, "boss@example.com");
        send.findViewById(R.id.btn).performClick();
        waitForToast("连接失败");
        assertFalse(send.isFinishing());
        assertEquals("boss@example.com", text(send, R.id.et_content));
    }

    /** Picks a picture in the certification row's upload screen and returns that screen's result to the form. */
    private static String uploadFrom(Activity cert, int row, String name, byte[] bytes, int code, String key) throws Exception {
        picture(name, bytes);
        cert.findViewById(row).performClick();
        Intent started = nextStarted();
        // The screen class is taken from the started intent, so the row itself decides which
        // upload screen runs.
        Class<? extends Activity> type = Class.forName(started.getComponent().getClassName()).asSubclass(Activity.class);
        Intent result = upload(launch(type, started), code);
        // receiveResult matches the result to the request the form started, so the form's
        // onActivityResult sees the code that the upload screen set.
        shadowOf(cert).receiveResult(started, code, result);
        return result.getStringExtra(key);
    }

    private static Intent upload(Activity screen, int code) {
        screen.findViewById(R.id.btn).performClick();
        // The upload screen finishes once the upload succeeds, and its result code shows which
        // screen it was.
        waitFor("upload", screen::isFinishing);
        assertEquals(code, shadowOf(screen).getResultCode());
        return shadowOf(screen).getResultIntent();
    }

    /** Lets a request whose answer changes nothing come back. */
    private static void settle() {
        // Idles the main looper for about 500 ms of real time, because there is no visible change
        // to wait for.
        long end = System.currentTimeMillis() + 500;
        waitFor("answer", () -> System.currentTimeMillis() > end);
    }

    private static void picture(String name, byte[] bytes) throws Exception {
        File dir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES);
        dir.mkdirs();
        File file = new File(dir, name);
        Files.write(file.toPath(), bytes);
        // Moves the modification time ahead by one second for each file in the directory, this one
        // included. The first picture gets +1000 ms and the second +2000 ms, so each new file is
        // dated later than the ones written before it.
        file.setLastModified(System.currentTimeMillis() + 1000L * dir.list().length);
    }

    private static byte[] get(String url) throws Exception {
        // Downloads the URL with a separate OkHttp client, outside the app, and returns the raw
        // body bytes.
        return new OkHttpClient().newCall(new Request.Builder().url(url).build()).execute().body().bytes();
    }

    /** The backend's raw answer for the signed-in user. */
    private static JsonObject post(String path) throws Exception {
        // Sends the token that signIn saved as the access-token header, with an empty JSON body.
        Request request = new Request.Builder().url("http://127.0.0.1:8086/" + path).header("access-token", SPUtil.getCookieStr())
                .post(RequestBody.create(MediaType.parse("application/json"), "{}")).build();
        return JsonParser.parseString(new OkHttpClient().newCall(request).execute().body().string()).getAsJsonObject();
    }

    /**
     * setText fires the field's text watchers, so screens that enable a button on input react just
     * as they would to typing.
     */
    private static void type(Activity a, int id, String text) {
        ((EditText) a.findViewById(id)).setText(text);
    }

    private static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    private static void assertShown(Activity a, int... ids) {
        for (int id : ids) assertEquals(View.VISIBLE, a.findViewById(id).getVisibility());
    }

    private static void assertHidden(Activity a, int... ids) {
        // Hidden here means GONE, so an INVISIBLE view fails the check.
        for (int id : ids) assertEquals(View.GONE, a.findViewById(id).getVisibility());
    }
}
