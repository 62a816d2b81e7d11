/*
 * Shows the signed-in user's profile, lets the user edit it, and sends the edited profile back to
 * the server. initData loads the profile and copies its fields into the views and into the image,
 * classify, province and city fields. The save button stays disabled until that load succeeds.
 * Each row opens its own editor: a choice dialog for the photo source or sex, a date picker for
 * the birthday, a province–city picker filled by a fresh address request, and HobbyActivity, whose
 * result comes back through onActivityResult. A picked photo is uploaded at once, and the URL the
 * server returns replaces image. Saving reads the views and those shared fields into one JSON
 * update request, and the screen closes when the server answers with code 200.
 */
package com.lq.enjoysound.ui.activity.my;

import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.graphics.Color;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Toast;

import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.bigkoo.pickerview.view.TimePickerView;
import com.lq.enjoysound.BR;
import com.lq.enjoysound.R;
import com.lq.enjoysound.bean.JsonBean;
import com.lq.enjoysound.bean.UpdateSuccess;
import com.lq.enjoysound.bean.UploadBean;
import com.lq.enjoysound.bean.UserInfoBean;
import com.lq.enjoysound.bean.request.UpdateRequest;
import com.lq.enjoysound.common.TCHTTPMgr;
import com.lq.enjoysound.common.TCUserMgr;
import com.lq.enjoysound.data.http.RetrofitClient;
import com.lq.enjoysound.data.service.DemoApiService;
import com.lq.enjoysound.databinding.ActivityUserInfoBinding;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.listener.OnResultCallbackListener;
import com.luck.picture.lib.tools.SdkVersionUtils;

import io.reactivex.functions.Consumer;
import io.reactivex.observers.DisposableObserver;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;

import me.goldze.mvvmhabit.base.BaseViewModel;
import me.goldze.mvvmhabit.base.MyActivity;
import me.goldze.mvvmhabit.helper.SPUtil;
import me.goldze.mvvmhabit.utils.GlideEngine;
import me.goldze.mvvmhabit.utils.GlideUtil;
import me.goldze.mvvmhabit.utils.RxUtils;
import me.goldze.mvvmhabit.widget.dialog.SelectBean;
import me.goldze.mvvmhabit.widget.dialog.SelectDialog;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import org.json.JSONObject;

/**
 * The screen's editable state lives in the fields below and in the bound views. The save handler
 * reads both when it is clicked, so whatever they hold at that moment is what gets sent.
 */
public class UserInfoActivity extends MyActivity<ActivityUserInfoBinding, BaseViewModel> {
    /**
     * Assigned at the start of initData, before any listener that uses it is attached, so every
     * request in the class goes through this one client.
     */
    private DemoApiService service;

    private TimePickerView pvTime;
    /**
     * Cover URL sent on save. It starts as the cover from the loaded profile and is replaced by
     * the URL the upload endpoint returns after a new photo is picked.
     */
    private String image;
    /**
     * Set only when the user confirms a choice in the address picker. city_id is empty for a
     * province that has no cities.
     */
    private String province_id, city_id;
    /**
     * Province and city names sent on save. They start as empty strings, take the loaded profile's
     * values, and are then overwritten by each confirmed picker choice.
     */
    private String province = "";
    private String city = "";
    /**
     * Hobby category id, sent on save as a string. It comes from the loaded profile and later from
     * HobbyActivity's "hobby_id" result.
     */
    private int classify;

    /**
     * Picker data kept index-aligned: options2Items.get(i) holds the city names of province
     * options1Items.get(i), so one picker position reads both lists.
     */
    private List<JsonBean.DataBean> options1Items = new ArrayList<>();
    private ArrayList<ArrayList<String>> options2Items = new ArrayList<>();
    /**
     * Positions preselected when the address picker opens. They persist between openings and start
     * at 0, so if a name finds no match the previous position is kept.
     */
    int province_index = 0;
    int city_index = 0;

    @Override
    public int initContentView(Bundle savedInstanceState) {
        // Layout inflated into ActivityUserInfoBinding; the views used below (rows, texts, head,
        // btn) come from it.
        return R.layout.activity_user_info;
    }

    /**
     * 初始化ViewModel的id
     *
     * @return BR的id
     */
    @Override
    public int initVariableId() {
        // Binding variable id under which the view model is set in the layout.
        return BR.viewModel;
    }

    /**
     * Starts the profile request, then attaches one click listener per row and one to the save
     * button. The listeners share the activity's fields with the save handler, so a choice made in
     * any editor is what the save request later carries.
     */
    @Override
    public void initData() {
        super.initData();

        //请求服务器
        service = RetrofitClient.getInstance().create(DemoApiService.class);
        // Saving stays off until the profile has loaded, so a failed load cannot send empty fields
        // over the stored profile.
        binding.btn.setEnabled(false);
        //获取用户信息
        service.user_info(initHeader())
                .compose(RxUtils.schedulersTransformer())
                .compose(RxUtils.exceptionTransformer())
                .subscribe(new DisposableObserver<UserInfoBean>() {
                    // Only the first entry of data is read. Code 200 fills the views and enables
                    // saving; any other code shows the server message and leaves saving disabled.
                    @Override
                    public void onNext(UserInfoBean respose) {
                        if (respose.code == 200) {
                            image = respose.data.get(0).cover;
                            binding.tvNickname.setText(respose.data.get(0).nickname);
                            classify = respose.data.get(0).classify;
                            binding.tvBirthday.setText(respose.data.get(0).birthday);
                            province = respose.data.get(0).province;
                            city = respose.data.get(0).city;
                            // Province and city are joined with no separator, the same way the
                            // address picker builds its text. For example, "Hebei" and
                            // "Shijiazhuang" become "HebeiShijiazhuang".
                            binding.tvAddress.setText(respose.data.get(0).province + respose.data.get(0).city);
                            binding.tvCompany.setText(respose.data.get(0).company_name);
                            binding.tvHobby.setText(respose.data.get(0).classifyInfo.name);
                            // Gender 1 shows 男 and every other value shows 女. On save, the text
                            // maps back to "1" or "2".
                            if (respose.data.get(0).gender == 1) {
                                binding.tvSex.setText("男");
                            } else {
                                binding.tvSex.setText("女");
                            }
                            GlideUtil.loadCircleImage(getActivity(), respose.data.get(0).cover, binding.head);
                            // This is the only place that enables the button, so saving is
                            // possible only after a code-200 profile load.
                            binding.btn.setEnabled(true);
                        } else {
                            toast(respose.msg);
                        }
                    }

                    // A request or conversion failure shows its message, and the button stays
                    // disabled.
                    @Override
                    public void onError(Throwable e) {
                        Log.d("UserInfoActivity", e.getMessage());
                        toast(e.getMessage());
                    }

                    @Override
                    public void onComplete() {
                    }
                });

        // Offers a two-item dialog. Position 0 opens the camera; any other position opens the
        // gallery. Both paths hand the result to RichEditCallback.
        binding.rlImg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                List<SelectBean> data = new ArrayList<SelectBean>();
                data.add(new SelectBean("拍一张", true));
                data.add(new SelectBean("照片选择", true));
                SelectDialog dialog = new SelectDialog(getActivity(), R.style.transparentFrameWindowStyle, data);
                // The dialog is shown only while the activity is not finishing; the listener is
                // attached in either case.
                if (!getActivity().isFinishing()) {
                    dialog.show();
                }
                dialog.setmListener(new SelectDialog.SelectDialogListener() {
                    @Override
                    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                        switch (position) {
                            case 0:
                                // maxSelectNum and minSelectNum are both 1, so RichEditCallback
                                // gets a single item even though the selection mode is MULTIPLE.
                                PictureSelector.create(UserInfoActivity.this)
                                        .openCamera(PictureMimeType.ofImage())
                                        .imageEngine(GlideEngine.createGlideEngine())
                                        .theme(R.style.picture_default_style)
                                        .isWithVideoImage(false)
                                        .maxSelectNum(1)
                                        .minSelectNum(1)// 最小选择数量
                                        .maxVideoSelectNum(1)
                                        .imageSpanCount(4)
                                        .isReturnEmpty(false)
                                        .closeAndroidQChangeWH(true)
                                        .closeAndroidQChangeVideoWH(!SdkVersionUtils.checkedAndroid_Q())
                                        .setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED)
                                        .selectionMode(PictureConfig.MULTIPLE)
                                        .isPreviewImage(true)
                                        .isPreviewVideo(true)
                                        .isEnablePreviewAudio(true)
                                        .isCamera(true)
                                        .isZoomAnim(true)
                                        .forResult(new RichEditCallback());
                                break;
                            default:
                                // Same options as the camera branch, except that the images come
                                // from the gallery.
                                PictureSelector.create(UserInfoActivity.this)
                                        .openGallery(PictureMimeType.ofImage())
                                        .imageEngine(GlideEngine.createGlideEngine())
                                        .theme(R.style.picture_default_style)
                                        .isWithVideoImage(false)
                                        .maxSelectNum(1)
                                        .minSelectNum(1)// 最小选择数量
                                        .maxVideoSelectNum(1)
                                        .imageSpanCount(4)
                                        .isReturnEmpty(false)
                                        .closeAndroidQChangeWH(true)
                                        .closeAndroidQChangeVideoWH(!SdkVersionUtils.checkedAndroid_Q())
                                        .setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED)
                                        .selectionMode(PictureConfig.MULTIPLE)
                                        .isPreviewImage(true)
                                        .isPreviewVideo(true)
                                        .isEnablePreviewAudio(true)
                                        .isCamera(true)
                                        .isZoomAnim(true)
                                        .forResult(new RichEditCallback());
                                break;
                        }
                        // Dismisses the dialog after the selector has started, whichever branch
                        // ran.
                        dialog.dismiss();
                    }
                });
            }
        });

        // The chosen item's name is written straight into tvSex. The save handler turns that text
        // into the gender code.
        binding.rlSex.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                List<SelectBean> data = new ArrayList<SelectBean>();
                data.add(new SelectBean("男", true));
                data.add(new SelectBean("女", true));
                SelectDialog dialog = new SelectDialog(getActivity(), R.style.transparentFrameWindowStyle, data);
                if (!getActivity().isFinishing()) {
                    dialog.show();
                }
                dialog.setmListener(new SelectDialog.SelectDialogListener() {
                    @Override
                    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                        // position indexes the same list the dialog shows, so 0 gives 男 and 1
                        // gives 女.
                        binding.tvSex.setText(data.get(position).name);
                        dialog.dismiss();
                    }
                });
            }
        });

        binding.rlBirthday.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // A new picker is built and shown on every tap.
                initBirthPicker();
            }
        });

        binding.rlHobby.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Request code 1 and the current hobby text (as the "hobby" extra) go to
                // HobbyActivity. The answer is read in onActivityResult.
                startActivityForResult(new Intent(getActivity(), HobbyActivity.class).putExtra("hobby", binding.tvHobby.getText().toString()), 1);
            }
        });

        binding.rlAddress.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Each tap fetches the address list again before the picker appears.
                showPickerView();
            }
        });

        // Builds the update from the current view texts and the shared fields, then sends it as
        // JSON.
        binding.btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                UpdateRequest data = new UpdateRequest();
                data.setBirthday(binding.tvBirthday.getText().toString());
                data.setCity(city);
                data.setProvince(province);
                data.setCompany_name(binding.tvCompany.getText().toString());
                data.setCover(image);
                // Text matching neither label leaves gender unset on the request.
                switch (binding.tvSex.getText().toString()) {
                    case "男":
                        data.setGender("1");
                        break;
                    case "女":
                        data.setGender("2");
                        break;
                }
                data.setCover(image);
                data.setNickname(binding.tvNickname.getText().toString());
                // The int becomes a string, e.g. 5 becomes "5".
                data.setClassify(classify + "");
                // The request object is serialized by toJson and sent with the JSON media type in
                // UTF-8.
                RequestBody data_body = RequestBody.create(
                        MediaType.parse("application/json; charset=utf-8"),
                        toJson(data)
                );
                // Failures are shown as a toast, and the screen stays open.
                service.update_user(data_body, initHeader())
                        .compose(RxUtils.schedulersTransformer())
                        .compose(RxUtils.exceptionTransformer())
                        .subscribe(new DisposableObserver<UpdateSuccess>() {
                            @Override
                            public void onNext(UpdateSuccess respose) {
                                if (respose.code == 200) {
                                    // On code 200 the new cover URL and nickname are also passed
                                    // to TCUserMgr. Both callbacks are empty, so their outcome has
                                    // no effect here, and finish() runs right after the two calls
                                    // are made.
                                    TCUserMgr.getInstance().setAvatar(image, new TCHTTPMgr.Callback() {
                                        @Override
                                        public void onSuccess(JSONObject json) {

                                        }

                                        @Override
                                        public void onFailure(int code, String msg) {

                                        }
                                    });

                                    TCUserMgr.getInstance().setNickName(binding.tvNickname.getText().toString(), new TCHTTPMgr.Callback() {
                                        @Override
                                        public void onSuccess(JSONObject json) {

                                        }

                                        @Override
                                        public void onFailure(int code, String msg) {

                                        }
                                    });

                                    // Closes the screen only after a successful save. A non-200
                                    // code shows the message and keeps the edits on screen.
                                    finish();
                                } else {
                                    toast(respose.msg);
                                }
                            }

                            @Override
                            public void onError(Throwable e) {
                                toast(e.getMessage());
                            }

                            @Override
                            public void onComplete() {
                            }
                        });
            }
        });


    }

    /**
     * Builds a year-month-day picker that opens on the current date and writes its choice into
     * tvBirthday.
     */
    private void initBirthPicker() {
        Calendar selectedDate = Calendar.getInstance();//系统当前时间
        Calendar startDate = Calendar.getInstance();
        // Calendar months count from zero, so this range starts at 1 February 1970 and ends at 28
        // March 2069.
        startDate.set(1970, 1, 1);
        Calendar endDate = Calendar.getInstance();
        endDate.set(2069, 2, 28);
        //时间选择器
        pvTime = new TimePickerBuilder(this, new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {//选中事件回调
                // The date is written in zero-padded year-month-day form, e.g. 5 March 1990
                // becomes "1990-03-05". The save button sends this same text as the birthday.
                binding.tvBirthday.setText(new SimpleDateFormat("yyyy-MM-dd").format(date));
            }
        })
                .setDate(selectedDate)
                .setRangDate(startDate, endDate)//起始终止年月日设定
                .setContentTextSize(18)
                .setSubCalSize(15)
                .setTitleText("生日选择")//标题文字
                .setType(new boolean[]{true, true, true, false, false, false})//只显示年月日
                .setLabel("年", "月", "日", null, null, null)
                .setLineSpacingMultiplier(3.0f)
                .setCancelColor(Color.parseColor("#CCCDD9"))
                .setSubmitColor(Color.parseColor("#FF6F1A"))
                .setItemVisibleCount(3)
                .setTextXOffset(0, 0, 0, 40, 0, -40)
                .isCenterLabel(false) //是否只显示中间选中项的label文字，false则每项item全部都带有label。
                .build();
        pvTime.show();
    }

    /**
     * Fetches the address tree, rebuilds both option lists, finds the positions of the current
     * province and city, and then shows a two-level picker preselected at those positions.
     */
    private void showPickerView() {
        service.address(initHeader())
                .compose(RxUtils.schedulersTransformer())
                .compose(RxUtils.exceptionTransformer())
                .subscribe(new DisposableObserver<JsonBean>() {
                    @Override
                    public void onNext(JsonBean jsonBean) {
                        if (jsonBean.code == 200) {
                            List<JsonBean.DataBean> alldata = jsonBean.data;

                            // options1Items is replaced with the new list and options2Items is
                            // emptied, so each province added below lands at the same index in
                            // both lists.
                            options1Items = alldata;
                            options2Items.clear();

                            for (int i = 0; i < alldata.size(); i++) {
                                ArrayList<String> cities = new ArrayList<>();

                                // String.valueOf turns a null name into "null", so the comparison
                                // is made against a string either way.
                                if (province.equals(String.valueOf(alldata.get(i).name))) {
                                    province_index = i;
                                }

                                // A province with null children still gets an empty city list,
                                // which keeps the two lists the same length.
                                if (alldata.get(i).children != null) {
                                    for (int k = 0; k < alldata.get(i).children.size(); k++) {
                                        cities.add(alldata.get(i).children.get(k).name);

                                        // The city check runs inside every province. city_index
                                        // therefore ends at the position, within its own province,
                                        // of the last city whose name equals city. For example, if
                                        // that city is third in its province, city_index becomes
                                        // 2.
                                        if (city.equals(String.valueOf(alldata.get(i).children.get(k).name))) {
                                            city_index = k;
                                        }
                                    }
                                }
                                options2Items.add(cities);

                            }
                            //条件选择器
                            OptionsPickerView pvOptions = new OptionsPickerBuilder(getActivity(), new OnOptionsSelectListener() {
                                @Override
                                public void onOptionsSelect(int options1, int options2, int options3, View v) {
                                    //返回的分别是三个级别的选中位置
                                    String tx = options1Items.size() > 0
                                            ? options1Items.get(options1).getPickerViewText()
                                            : "";

                                    // A province without cities (null or empty children, so an
                                    // empty options2Items entry) gets an empty city_id.
                                    province_id = String.valueOf(options1Items.get(options1).id);
                                    city_id = options2Items.get(options1).size() > 0
                                            ? String.valueOf(options1Items.get(options1).children.get(options2).id)
                                            : "";

                                    // contentAddress is the chosen city name, or empty when the
                                    // province has no cities.
                                    String contentAddress = options2Items.size() > 0
                                            && options2Items.get(options1).size() > 0
                                            ? options2Items.get(options1).get(options2)
                                            : "";

                                    // The province and city fields are updated along with the
                                    // display text. The save button then sends the new choice, and
                                    // the next opening of the picker preselects it.
                                    tx = tx + contentAddress;
                                    province = options1Items.size() > 0
                                            ? options1Items.get(options1).getPickerViewText()
                                            : "";
                                    city = contentAddress;
                                    Toast.makeText(UserInfoActivity.this, tx, Toast.LENGTH_SHORT).show();

                                    binding.tvAddress.setText(tx);
                                }
                            })
                                    .setTitleText("城市选择")
                                    .setDividerColor(Color.BLACK)
                                    .setTextColorCenter(Color.BLACK) //设置选中项文字颜色
                                    .setContentTextSize(20)
                                    .setLineSpacingMultiplier(3.0f)
                                    .setCancelColor(Color.parseColor("#CCCDD9"))
                                    .setSubmitColor(Color.parseColor("#717BF5"))
                                    .setItemVisibleCount(3)//显示item个数
                                    .build();
                            Log.d("UserInfoActivity", "province_index:" + province_index);
                            Log.d("UserInfoActivity", "city_index:" + city_index);
                            // Each province position shows its own options2Items entry as the
                            // second column.
                            pvOptions.setPicker(options1Items, options2Items);//省市两级选择器
                            // Opens on the positions found in the loop above.
                            pvOptions.setSelectOptions(province_index, city_index);
                            pvOptions.show();
                        } else {
                            // A non-200 code shows the server message, and no picker opens.
                            toast(jsonBean.msg);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        toast(e.getMessage());
                    }

                    @Override
                    public void onComplete() {

                    }
                });

    }

    /**
     * 图片选择结果回调
     */
    private class RichEditCallback implements OnResultCallbackListener<LocalMedia> {
        /**
         * For each picked item, the head view first shows the local file, then the file is
         * uploaded. On code 200 the returned URL becomes image and is shown instead.
         */
        @Override
        public void onResult(List<LocalMedia> result) {
            for (LocalMedia media : result) {
                Log.i("TAG", "是否压缩:" + media.isCompressed());
                Log.i("TAG", "压缩:" + media.getCompressPath());
                Log.i("TAG", "原图:" + media.getPath());
                Log.i("TAG", "是否裁剪:" + media.isCut());
                Log.i("TAG", "裁剪:" + media.getCutPath());
                Log.i("TAG", "是否开启原图:" + media.isOriginal());
                Log.i("TAG", "原图路径:" + media.getOriginalPath());
                Log.i("TAG", "Android Q 特有Path:" + media.getAndroidQToPath());
                Log.i("TAG", "宽高: " + media.getWidth() + "x" + media.getHeight());
                Log.i("TAG", "Size: " + media.getSize());
                File file;
                // Prefers the original path. When that is null it falls back to the Android Q copy
                // path, which is null below Android Q, and then to the media's own path.
                if (media.getOriginalPath() == null) {
                    // Below Android Q, getAndroidQToPath is null, so the media's own path is used.
                    file = new File(media.getAndroidQToPath() != null ? media.getAndroidQToPath() : media.getPath());
                } else {
                    file = new File(media.getOriginalPath());
                }
                GlideUtil.loadCircleImage(getActivity(), file, binding.head);
                //请求服务器
                RequestBody imageBody = RequestBody.create(null, file);
                // These headers are built from SPUtil's stored values for this request; the other
                // requests use initHeader().
                LinkedHashMap<String, String> headers = new LinkedHashMap<>();
                headers.put("access-token", SPUtil.getCookieStr());
                headers.put("access-guid", SPUtil.getGuid());
                MultipartBody.Part imageBodyPart = MultipartBody.Part.createFormData("image", file.getName(), imageBody);

                service.uploadImage2IM(imageBodyPart, headers)
                        .compose(RxUtils.schedulersTransformer())
                        .compose(RxUtils.exceptionTransformer())
                        .subscribe(new Consumer<UploadBean>() {
                            @Override
                            public void accept(UploadBean respose) throws Exception {
                                // Non-200 responses are ignored here; a failed request is shown
                                // by the error consumer below.
                                if (respose.code == 200) {
                                    // image changes only on code 200. Until then, a save still
                                    // sends the previous cover URL.
                                    image = respose.data;

                                    GlideUtil.loadCircleImage(getActivity(), image, binding.head);

                                    Log.d("MyResultCallback", respose.data);
                                }
                            }
                        }, new Consumer<Throwable>() {
                            @Override
                            public void accept(Throwable e) throws Exception {
                                toast(e.getMessage());
                            }
                        });
            }
        }

        @Override
        public void onCancel() {
            // Cancelling only logs; image and the head view stay as they were.
            Log.i("TAG", "PictureSelector Cancel");
        }
    }

    /**
     * Only request code 1 with result code 2 is handled. It copies the hobby name into tvHobby and
     * the id into classify, and a missing "hobby_id" becomes 0.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            case 1:
                switch (resultCode) {
                    case 2:
                        String hobby = data.getStringExtra("hobby");
                        classify = data.getIntExtra("hobby_id", 0);
                        binding.tvHobby.setText(hobby);
                        break;
                }
                break;
        }
    }
}
