/*
 * Collects a new customer and a vehicle on one screen and sends them with saveOwnerVehicle. Intent
 * extras, scanner and camera results, and three lookups (vehicle by frame number or plate, owner
 * by phone, model by VIN) fill the form views. saveUser then copies the views into userInfo and
 * vehicleInfo, checks them, and takes the new-customer path or the existing-owner path depending
 * on whether searchedUser is set. Some vehicle values (model, insurance company, registration
 * time, the ids of a found vehicle) go straight into vehicleInfo, because saveUser never reads
 * them back from the views. ClickActions, ScanClickActions and ExtraReader receive this activity
 * and use an index to pick which of its fields and methods to use.
 */
package com.elsavel.haoche.ui.user;

import android.content.Context;
import android.content.Intent;
import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;
import android.widget.TextView;

import com.elsavel.api.ResultBaseObservable;
import com.elsavel.ext.ViewExtKt;
import com.elsavel.haoche.bean.enumbean.Direction;
import com.elsavel.haoche.bean.enumbean.Gender;
import com.elsavel.haoche.bean.enumbean.GenderKt;
import com.elsavel.haoche.bean.enumbean.TimeAccuracy;
import com.elsavel.haoche.bean.ocr.VehicleLicenseResponse;
import com.elsavel.haoche.bean.ocr.WordsResult1;
import com.elsavel.haoche.bean.ocr.发动机号码;
import com.elsavel.haoche.bean.ocr.发证日期;
import com.elsavel.haoche.bean.ocr.号牌号码;
import com.elsavel.haoche.bean.ocr.所有人;
import com.elsavel.haoche.bean.ocr.车辆识别代号;
import com.elsavel.haoche.bean.params.BrandParams;
import com.elsavel.haoche.bean.response.ProjectResponse;
import com.elsavel.haoche.bean.response.SearchUserInfo;
import com.elsavel.haoche.databinding.ActivityAddUserBinding;
import com.elsavel.haoche.widget.popup.ProvincialAbbreviationBottomPopup;
import com.elsavel.util.RxUtil;
import com.elsavel.widget.PublicEditView;

import app.util.GsonUtils;
import app.base.BaseViewBindingActivity;
import app.api.ApiManager;
import com.elsavel.haoche.bean.response.AppointmentResponse;
import app.ocr.OcrService;
import app.ocr.RecognitionListener;
import app.model.UiHelperKt;
import app.util.LogUtils;
import app.media.ConvertUtils2Kt;

import java.io.File;
import java.util.HashMap;
import java.util.Locale;

import kotlin.Lazy;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.DefaultConstructorMarker;


/**
 * Form for creating a customer together with a vehicle. It is opened through
 * start, and ExtraReader reads the extras lazily. Fields are filled by hand, by
 * the VIN and plate scanners, by a frame-number lookup, or by OCR of a vehicle licence photo.
 */
public final class AddUserAndVehiceInfoActivity extends BaseViewBindingActivity<ActivityAddUserBinding> {
    /**
     * Each Lazy reads its intent extra on the first getValue and keeps that value. The number
     * passed to ExtraReader picks the key (1 frameNumber, 0 carNumber, 2 projectResponse), so
     * changing one side means changing the other.
     */
    public final Lazy frameNumber = kotlin.LazyKt.lazy(new ExtraReader(1, this));
    public final Lazy carNumber = kotlin.LazyKt.lazy(new ExtraReader(0, this));
    public final Lazy projectResponse = kotlin.LazyKt.lazy(new ExtraReader(2, this));

    /**
     * 新建客户参数
     */
    public final SearchUserInfo userInfo = new SearchUserInfo();

    /**
     * 新建车辆参数
     */
    public final SearchUserInfo vehicleInfo = new SearchUserInfo();

    {
        // Runs at construction, before initView, and makes userInfo the owner of vehicleInfo.
        // saveUser writes the customer fields into userInfo, while only vehicleInfo is passed to
        // saveOwnerVehicle.
        vehicleInfo.setOwner(userInfo);
    }

    /**
     * The customer already stored under the phone number typed (getOwnerByPhone); the vehicle is then
     * saved for that customer.
     */
    public SearchUserInfo searchedUser;

    /**
     * 省份简写
     */
    public final Lazy provincePopup = kotlin.LazyKt.lazy(new Function0<ProvincialAbbreviationBottomPopup>() {
        @Override
        public ProvincialAbbreviationBottomPopup invoke() {
            // Built on first use (the province click in ClickActions) and reused after that, so
            // the popup and its ProvinceSelectListener are created once per activity.
            return new ProvincialAbbreviationBottomPopup(context, new ProvinceSelectListener(AddUserAndVehiceInfoActivity.this));
        }
    });


    @Override
    public void initView() {
        super.initView();
        // Every clickWithTrigger call here passes 600 as its trigger interval. ClickActions index
        // 4 starts the licence camera and index 5 opens the province popup; ScanClickActions 0 and
        // 1 start the plate and VIN scanners.
        ViewExtKt.clickWithTrigger(binding.tvPhotoRecognition, 600L, new ClickActions(4, this));
        ViewExtKt.clickWithTrigger(binding.llcheliang.getScanNumberPlate(), 600L, new ScanClickActions(0, this));
        ViewExtKt.clickWithTrigger(binding.llcheliang.getScanFrameNumber(), 600L, new ScanClickActions(1, this));
        ViewExtKt.clickWithTrigger(binding.llcheliang.getTvProvincialCapital(), 600L, new ClickActions(5, this));
        EditText editText = binding.llcheliang.getEditFrameNumber();
        editText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                Editable text = binding.llcheliang.getEditFrameNumber().getText();
                String frame = text == null ? null : text.toString();
                int length = frame == null ? 0 : frame.length();
                // A full VIN is 17 characters, so shorter input never queries, and a null frame
                // already gives length 0. Every further edit while the text is 17 or more
                // characters long sends another queryVehicle with the frame only.
                if (length < 17 || frame == null) {
                    return;
                }
                queryVehicle(frame, null);
            }
        });

        TextView textView = binding.llcheliang.getTvProvincialCapital();
        String number = (String) carNumber.getValue();
        // Without a carNumber extra, the province view defaults to 皖 and the plate field gets
        // UiHelperKt.dropFirstChar(null).
        textView.setText(number == null ? "皖" : UiHelperKt.firstCharOf(number));
        binding.llcheliang.getEditNumberPlate().setText(UiHelperKt.dropFirstChar((String) carNumber.getValue()));
        binding.llcheliang.getEditFrameNumber().setText(getFrameNumber());

        // When the frameNumber extra is at least 17 characters, the vehicle is looked up at once,
        // so a screen opened with a known VIN is filled from the stored vehicle without typing.
        String frameNumber = getFrameNumber();
        int length = frameNumber == null ? 0 : frameNumber.length();
        if (length >= 17) {
            String frameNumber2 = getFrameNumber();
            if (frameNumber2 != null) {
                queryVehicle(frameNumber2, null);
            }
        }

        binding.llcheliang.getEditNumberPlate().setOnFocusChangeListener(new PlateFocusListener(this));
        binding.llcheliang.getEditFrameNumber().setOnFocusChangeListener(new FrameFocusListener(this));
        // Index 0 toggles the extra customer section and index 1 the extra vehicle section, both
        // together with their labels.
        ViewExtKt.clickWithTrigger(binding.tvPackUpUserMore, 600L, new ClickActions(0, this));
        ViewExtKt.clickWithTrigger(binding.tvCarMore, 600L, new ClickActions(1, this));
        // getOwnerByPhone is called only when the field loses focus and holds a number that
        // isNotPhoneNumber accepts; SearchUserCallback gets the response. While the field keeps
        // focus, or holds an invalid number, nothing is requested.
        binding.pevPhoneNumber.setFocusChangeListener(hasFocus -> {
            CharSequence phone = binding.pevPhoneNumber.getText();
            if (!hasFocus && !ConvertUtils2Kt.isNotPhoneNumber(phone == null ? null : phone.toString())) {
                ApiManager.INSTANCE.getMainService().getOwnerByPhone(phone.toString()).compose(RxUtil.normalSchedulers())
                        .subscribe(new SearchUserCallback(this));
            }
            return Unit.INSTANCE;
        });
        binding.llcheliang.getEvListingDate().setContentClickListener(view -> {
            // The picker is limited to day accuracy and Direction.BEFORE. The result goes to an
            // EditTextSync built with the listing date view and this activity.
            UiHelperKt.showTimePicker(context, TimeAccuracy.DAY, Direction.BEFORE, null, new EditTextSync(binding.llcheliang.getEvListingDate(), this));
            return Unit.INSTANCE;
        });
        // The text this field displays is what saveUser later maps back to a Gender by its display
        // name.
        binding.pevSex.setContentClickListener(new SexClickListener(this));
        // ContentClickActions picks its handler by index. The indices here run 4 to 11 and then 0
        // to 3, so each field matches its handler by number, not by its position in this list.
        binding.pevCustomerType.setContentClickListener(new ContentClickActions(4, this));
        binding.pevOwnerSource.setContentClickListener(new ContentClickActions(5, this));
        binding.pevOwnerType.setContentClickListener(new ContentClickActions(6, this));
        binding.pevBirthday.setContentClickListener(new ContentClickActions(7, this));
        binding.pevModel.setContentClickListener(new ContentClickActions(8, this));
        binding.pevDrivingLicenseRegistrationTime.setContentClickListener(new ContentClickActions(9, this));
        binding.pevInsuredCompany.setContentClickListener(new ContentClickActions(10, this));
        binding.pevCompulsoryTrafficInsuranceExpiryTime.setContentClickListener(new ContentClickActions(11, this));
        binding.pevCommercialInsuranceExpiryTime.setContentClickListener(new ContentClickActions(0, this));
        binding.pevVehicleInspectionExpirationTime.setContentClickListener(new ContentClickActions(1, this));
        binding.pevLastMaintenanceTime.setContentClickListener(new ContentClickActions(2, this));
        binding.pevNextMaintenanceTime.setContentClickListener(new ContentClickActions(3, this));
        // ClickActions 2 and 3 both call saveUser, with toBilling false for tvSave and true for
        // tvSaveAndBill.
        ViewExtKt.clickWithTrigger(binding.tvSave, 600L, new ClickActions(2, this));
        ViewExtKt.clickWithTrigger(binding.tvSaveAndBill, 600L, new ClickActions(3, this));
    }

    public final String getFrameNumber() {
        // Comes from the lazy extra, so it stays the value the screen was started with even after
        // the frame field is edited.
        return (String) frameNumber.getValue();
    }

    public final ProjectResponse getProjectResponseFromIntent() {
        return (ProjectResponse) projectResponse.getValue();
    }

    public final AppointmentResponse getAppointmentResponseFromIntent() {
        // Unlike the other extras, this one is read from the intent on every call rather than
        // cached.
        return getIntent().getParcelableExtra("appointment");
    }

    /**
     * 查询车辆信息
     */
    public final void queryVehicle(String vin, String plate) {
        // Only non-null arguments become query keys: queryVehicle(frame, null) sends just
        // frameNumber, and with both null the map is empty. VehicleSearchObserver receives vin,
        // this activity and plate.
        HashMap hashMap = new HashMap();
        if (vin != null) {
            hashMap.put("frameNumber", vin);
        }
        if (plate != null) {
            hashMap.put("carNumber", plate);
        }
        ApiManager.INSTANCE.getMainService().getVehicleDetail(hashMap).compose(RxUtil.normalSchedulers())
                .subscribe(new VehicleSearchObserver(vin, this, plate));
    }

    /**
     * A stored vehicle found by frame number or plate: its ids make the later save refer to it, and its
     * data fills the form.
     */
    public final void fillVehicleFromInfo(SearchUserInfo info, String vin, String plate) {
        vehicleInfo.setBindingStatus(info.getBindingStatus());
        vehicleInfo.setVehicleId(info.getVehicleId());
        // The stored plate is split the same way as a scan result: the first character goes to the
        // province view and the rest to the plate field.
        binding.llcheliang.getTvProvincialCapital().setText(UiHelperKt.firstCharOf(info.getCarNumber()));
        binding.llcheliang.getEditNumberPlate().setText(UiHelperKt.dropFirstChar(info.getCarNumber()));
        binding.llcheliang.getEditFrameNumber().setText(info.getFrameNumber());
        // Kilometres and the four dates go only to the views; saveUser reads these views back into
        // vehicleInfo.
        binding.pevKilometersTraveled.setText(info.getVehicleKm());
        binding.pevCompulsoryTrafficInsuranceExpiryTime.setText(info.getCompulsoryInsuranceTime());
        binding.pevCommercialInsuranceExpiryTime.setText(info.getCommericalInsuranceTime());
        binding.pevVehicleInspectionExpirationTime.setText(info.getYearlyInspectionTime());
        binding.pevLastMaintenanceTime.setText(info.getLastMaintenanceTime());
        binding.pevNextMaintenanceTime.setText(info.getNextMaintenanceTime());
        binding.pevInsuredCompany.setText(info.getInsurance());
        // saveUser does not read the insurance company, model or model image from the views, so
        // they are stored on vehicleInfo here as well as shown.
        vehicleInfo.setInsurance(info.getInsurance());
        vehicleInfo.setCatId(info.getCatId());
        vehicleInfo.setModelName(info.getModelName());
        vehicleInfo.setModelImg(info.getModelImg());
        binding.pevModel.setText(info.getModelName());
    }

    /** The plate on screen, province and upper-cased plate field; null while the plate field is empty. */
    public final String readFullCarNumber() {
        // Example: province view "粤" and plate field " b12345 " trim to "b12345" and give
        // "粤B12345". Locale.ROOT keeps the upper-casing the same whatever the device language is.
        String plate = binding.llcheliang.getEditNumberPlate().getText().toString().trim();
        return plate.isEmpty() ? null : binding.llcheliang.getTvProvincialCapital().getText() + plate.toUpperCase(Locale.ROOT);
    }

    /** The frame number on screen, upper-cased; null while empty. */
    public final String readUpperFrameNumber() {
        String frame = binding.llcheliang.getEditFrameNumber().getText().toString().trim();
        // Example: " lsv123 " becomes "LSV123"; a field holding only spaces gives null.
        return frame.isEmpty() ? null : frame.toUpperCase(Locale.ROOT);
    }

    public final void queryModelByVin(String vin, String modelName) {
        // getModelByVin is asked only when vin is non-empty and modelName is empty. When a model
        // is already named, nothing is sent.
        queryVehicleIfNeeded(this, vin, modelName);
    }

    public final void setRegistrationDate(String date) {
        // saveUser never sets the registration time, so this value stays in vehicleInfo until the
        // save.
        vehicleInfo.setRegistrationTime(date);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);
        // A cancelled or failed result leaves the form unchanged.
        if (resultCode == RESULT_OK) {
            // 998 returns a BrandParams extra whose level id, display name and icon become the
            // model in vehicleInfo, and the name is shown. A result without the extra sets all
            // three to null.
            if (requestCode == 998) {
                BrandParams brandParams = intent == null ? null : (BrandParams) intent.getParcelableExtra("BrandParams");
                vehicleInfo.setCatId(brandParams == null ? null : brandParams.getLevelId());
                vehicleInfo.setModelName(brandParams == null ? null : brandParams.showName());
                vehicleInfo.setModelImg(brandParams == null ? null : brandParams.getBrandicon());
                binding.pevModel.setText(brandParams == null ? null : brandParams.showName());
            }
            // Plate scan result. firstCharOf/dropFirstChar split the number between the province view and the
            // plate field.
            if (requestCode == 1100) {
                String stringExtra = intent == null ? null : intent.getStringExtra("number");
                binding.llcheliang.getTvProvincialCapital().setText(UiHelperKt.firstCharOf(stringExtra));
                binding.llcheliang.getEditNumberPlate().setText(UiHelperKt.dropFirstChar(stringExtra));
            }
            // 1101 is the request code ScanClickActions uses to start the VIN scanner. Its
            // "number" extra replaces the frame field text, and the field's watcher then queries
            // if the text is 17 characters or longer.
            if (requestCode == 1101) {
                binding.llcheliang.getEditFrameNumber().setText(intent != null ? intent.getStringExtra("number") : null);
            }
            // 114 is the photo-recognition camera's request code. The camera wrote the photo to
            // getAvatarFile and the recognition reads that same path, so both sides must keep
            // using that helper.
            if (requestCode == 114) {
                Context applicationContext = this.getApplicationContext();
                String cacheFile = UiHelperKt.getAvatarFile(applicationContext).getAbsolutePath();
                RecognitionListener ocrListener = new RecognitionListener() {
                    @Override
                    public void onResult(int type, String result) {
                        // The raw recognition text is logged under TAG before any check is made.
                        LogUtils.logVerboseWithTag(TAG, "result = " + result);
                        // Only type 0 is parsed; any other type shows the toast and changes no
                        // field.
                        if (type != 0) {
                            showLongToast("请选择正确的图片识别！");
                            return;
                        }
                        VehicleLicenseResponse vehicleLicenseResponse = (VehicleLicenseResponse) GsonUtils.fromJson(result, VehicleLicenseResponse.class);
                        // A null parse result leaves every field as it was.
                        if (vehicleLicenseResponse == null) {
                            return;
                        }
                        // Each recognised entry overwrites its field. An entry missing from
                        // words_result sets that field's text to null, which clears it rather than
                        // keeping what was there.
                        EditText editText = binding.llcheliang.getEditFrameNumber();
                        WordsResult1 words_result = vehicleLicenseResponse.getWords_result();
                        车辆识别代号 vehicleIdCode = words_result == null ? null : words_result.get车辆识别代号();
                        editText.setText(vehicleIdCode == null ? null : vehicleIdCode.getWords());
                        EditText editText2 = binding.llcheliang.getEditNumberPlate();
                        WordsResult1 words_result2 = vehicleLicenseResponse.getWords_result();
                        号牌号码 plateNumber = words_result2 == null ? null : words_result2.get号牌号码();
                        // The plate is split as with the scanner: for a recognised "京A12345",
                        // "A12345" goes to the plate field and "京" to the province view.
                        editText2.setText(UiHelperKt.dropFirstChar(plateNumber == null ? null : plateNumber.getWords()));
                        TextView textView = binding.llcheliang.getTvProvincialCapital();
                        WordsResult1 words_result3 = vehicleLicenseResponse.getWords_result();
                        号牌号码 plateNumber2 = words_result3 == null ? null : words_result3.get号牌号码();
                        String number = plateNumber2 == null ? null : plateNumber2.getWords();
                        textView.setText(UiHelperKt.firstCharOf(number));
                        // The engine number is only shown; saveUser does not read pevEngineNumber.
                        PublicEditView publicEditView = binding.pevEngineNumber;
                        WordsResult1 words_result4 = vehicleLicenseResponse.getWords_result();
                        发动机号码 engineNumber = words_result4 == null ? null : words_result4.get发动机号码();
                        publicEditView.setText(engineNumber == null ? null : engineNumber.getWords());
                        PublicEditView publicEditView2 = binding.pevCompulsoryTrafficInsuranceExpiryTime;
                        WordsResult1 words_result5 = vehicleLicenseResponse.getWords_result();
                        发证日期 issueDate = words_result5 == null ? null : words_result5.get发证日期();
                        publicEditView2.setText(issueDate == null ? null : issueDate.time());
                        // The recognised owner fills pevName, which saveUser later reads into
                        // userInfo as the owner name.
                        PublicEditView publicEditView3 = binding.pevName;
                        WordsResult1 words_result6 = vehicleLicenseResponse.getWords_result();
                        所有人 owner = null;
                        if (words_result6 != null) {
                            owner = words_result6.get所有人();
                        }
                        publicEditView3.setText(owner == null ? null : owner.getWords());
                    }
                };
                // The photo is recognised as a vehicle licence, and the result goes to onResult above.
                OcrService.INSTANCE.recognizeLicense(this, cacheFile, ocrListener);
            }
        }
    }

    /**
     * All four extras are put even when null. ExtraReader and getAppointmentResponseFromIntent
     * read them back under these same keys.
     */
    public static void start(Context context, String frameNumber, String carNumber, ProjectResponse projectResponse, AppointmentResponse appointment) {
        Intent intent = new Intent(context, AddUserAndVehiceInfoActivity.class);
        intent.putExtra("frameNumber", frameNumber);
        intent.putExtra("carNumber", carNumber);
        intent.putExtra("projectResponse", projectResponse);
        intent.putExtra("appointment", appointment);
        context.startActivity(intent);
    }

    /**
     * Leaves out the appointment extra, so getAppointmentResponseFromIntent returns null on that
     * screen.
     */
    public static void start(Context context, String frameNumber, String carNumber, ProjectResponse projectResponse) {
        start(context, frameNumber, carNumber, projectResponse, null);
    }

    /**
     * Opens an empty form: with no carNumber the province shows the 皖 default, and with no frame
     * number no lookup runs.
     */
    public static void start(Context context) {
        start(context, null, null, null, null);
    }

    /**
     * toBilling is true for save-and-bill and false for plain save; it is only passed to SaveUserObserver.
     * Form values are first copied into userInfo and vehicleInfo, then checked in a fixed order.
     * Only the first failing check is shown, as a toast.
     */
    public static final void saveUser(AddUserAndVehiceInfoActivity activity, boolean toBilling) {
        String message;
        // Example: province "皖" and plate "a12345" store carNumber "皖A12345"; an empty plate
        // leaves just "皖".
        CharSequence text = activity.binding.llcheliang.getTvProvincialCapital().getText();
        String nextMaintenance = null;
        String province = text == null ? null : text.toString();
        Editable plateText = activity.binding.llcheliang.getEditNumberPlate().getText();
        activity.vehicleInfo.setCarNumber(province + (plateText == null ? null : plateText.toString().toUpperCase(Locale.ROOT)));
        Editable text2 = activity.binding.llcheliang.getEditFrameNumber().getText();
        activity.vehicleInfo.setFrameNumber(text2 == null ? null : text2.toString().toUpperCase(Locale.ROOT));
        CharSequence nameText = activity.binding.pevName.getText();
        activity.userInfo.setOwnerName(nameText == null ? null : nameText.toString());
        CharSequence phoneText = activity.binding.pevPhoneNumber.getText();
        activity.userInfo.setPhone(phoneText == null ? null : phoneText.toString());
        CharSequence otherContactsText = activity.binding.pevOtherWaysOfContact.getText();
        activity.userInfo.setOtherContacts(otherContactsText == null ? null : otherContactsText.toString());
        CharSequence sexText = activity.binding.pevSex.getText();
        // The sex view holds a display name, and genderDisplayName maps it back to a Gender whose
        // value is stored. Text that maps to null leaves sex null and fails the sex check below.
        Gender gender = sexText == null ? null : GenderKt.genderDisplayName(sexText.toString());
        activity.userInfo.setSex(gender == null ? null : gender.getValue());
        CharSequence addressText = activity.binding.pevAddress.getText();
        activity.userInfo.setAddressDetail(addressText == null ? null : addressText.toString());
        CharSequence kmText = activity.binding.pevKilometersTraveled.getText();
        activity.vehicleInfo.setVehicleKm(kmText == null ? null : kmText.toString());
        CharSequence compulsoryText = activity.binding.pevCompulsoryTrafficInsuranceExpiryTime.getText();
        activity.vehicleInfo.setCompulsoryInsuranceTime(compulsoryText == null ? null : compulsoryText.toString());
        CharSequence commercialText = activity.binding.pevCommercialInsuranceExpiryTime.getText();
        activity.vehicleInfo.setCommericalInsuranceTime(commercialText == null ? null : commercialText.toString());
        CharSequence inspectionText = activity.binding.pevVehicleInspectionExpirationTime.getText();
        activity.vehicleInfo.setYearlyInspectionTime(inspectionText == null ? null : inspectionText.toString());
        CharSequence lastMaintenanceText = activity.binding.pevLastMaintenanceTime.getText();
        activity.vehicleInfo.setLastMaintenanceTime(lastMaintenanceText == null ? null : lastMaintenanceText.toString());
        CharSequence nextMaintenanceText = activity.binding.pevNextMaintenanceTime.getText();
        if (nextMaintenanceText != null) {
            nextMaintenance = nextMaintenanceText.toString();
        }
        activity.vehicleInfo.setNextMaintenanceTime(nextMaintenance);

        // The checks run in this order: plate present and longer than the province alone,
        // isNotChineseName on the plate, frame number, owner name, phone present, phone valid,
        // other contact valid when given, sex, kilometres, compulsory insurance time. Example: "皖"
        // with an empty plate has length 1 and falls through to the "请输入车牌号" toast.
        String carNumber = activity.vehicleInfo.getCarNumber();
        if (!(carNumber == null || carNumber.length() == 0)) {
            String carNumber2 = activity.vehicleInfo.getCarNumber();
            if (!(carNumber2 != null && carNumber2.length() == 1)) {
                if (UiHelperKt.isNotChineseName(activity.vehicleInfo.getCarNumber())) {
                    message = "请输入正确的车牌号";
                } else {
                    String frameNumber = activity.vehicleInfo.getFrameNumber();
                    if (frameNumber == null || frameNumber.length() == 0) {
                        message = "请输入车架号";
                    } else {
                        String ownerName = activity.userInfo.getOwnerName();
                        if (ownerName == null || ownerName.length() == 0) {
                            message = "请输入车主姓名";
                        } else {
                            String phone = activity.userInfo.getPhone();
                            if (phone == null || phone.length() == 0) {
                                message = "请输入车主手机号";
                            } else if (!ConvertUtils2Kt.isNotPhoneNumber(activity.userInfo.getPhone())) {
                                String otherContacts = activity.userInfo.getOtherContacts();
                                // An empty other contact passes; a non-empty one must pass as a
                                // phone number.
                                if (!(otherContacts == null || otherContacts.length() == 0) && ConvertUtils2Kt.isNotPhoneNumber(activity.userInfo.getOtherContacts())) {
                                    message = "请输入正确的其他联系方式";
                                } else {
                                    String sex = activity.userInfo.getSex();
                                    if (sex == null || sex.length() == 0) {
                                        message = "请选择车主性别";
                                    } else {
                                        String vehicleKm = activity.vehicleInfo.getVehicleKm();
                                        if (vehicleKm == null || vehicleKm.length() == 0) {
                                            message = "请输入行驶公里数";
                                        } else {
                                            String compulsoryInsuranceTime = activity.vehicleInfo.getCompulsoryInsuranceTime();
                                            if (compulsoryInsuranceTime == null || compulsoryInsuranceTime.length() == 0) {
                                                message = "请选择交强险到期时间";
                                            } else {
                                                // Reached only when every check passes, and then no
                                                // toast is shown. A null searchedUser creates a new
                                                // customer with the vehicle; otherwise the vehicle
                                                // is added for the found owner.
                                                if (activity.searchedUser == null) {
                                                    submitNewCustomerStatic(activity, toBilling);
                                                } else {
                                                    submitExistingOwnerStatic(activity, toBilling);
                                                }
                                                return;
                                            }
                                        }
                                    }
                                }
                            } else {
                                message = "请输入正确的手机号";
                            }
                        }
                    }
                }
                // Every check after the plate-present test that fails ends here with its own
                // message.
                activity.showLongToast(message);
                return;
            }
        }
        // Reached when carNumber is null, empty or a single character.
        message = "请输入车牌号";
        activity.showLongToast(message);
    }

    /** A new customer with the vehicle. */
    public static void submitNewCustomerStatic(AddUserAndVehiceInfoActivity activity, boolean toBilling) {
        // The whole vehicleInfo, including its owner, is logged as JSON before sending.
        // CustomerSaveObserver receives toBilling and the activity.
        LogUtils.logVerboseWithTag(activity.TAG, "新建客户参数 vehicleParams = " + GsonUtils.toJson(activity.vehicleInfo));
        ApiManager.INSTANCE.getMainService().saveOwnerVehicle(activity.vehicleInfo).compose(RxUtil.normalSchedulers())
                .subscribe(new CustomerSaveObserver(toBilling, activity));
    }

    /** The vehicle for the customer found by phone number. */
    public static void submitExistingOwnerStatic(AddUserAndVehiceInfoActivity activity, boolean toBilling) {
        // Any ownerId that userInfo already held is replaced by the found owner's id just before
        // sending. Success then goes to VehicleSaveObserver instead of CustomerSaveObserver.
        activity.userInfo.setOwnerId(activity.searchedUser.getOwnerId());
        LogUtils.logVerboseWithTag(activity.TAG, "新建客户车辆参数 vehicleParams = " + GsonUtils.toJson(activity.vehicleInfo));
        ApiManager.INSTANCE.getMainService().saveOwnerVehicle(activity.vehicleInfo).compose(RxUtil.normalSchedulers())
                .subscribe(new VehicleSaveObserver(toBilling, activity));
    }

    /**
     * The found customer's details fill the owner fields; none found (null) empties them again and
     * the customer is new.
     */
    public static void fillOwnerFromInfoStatic(AddUserAndVehiceInfoActivity activity, SearchUserInfo info) {
        // A null info clears ownerId and puts "" in each field, so a number with no stored
        // customer undoes an earlier fill.
        activity.userInfo.setOwnerId(info == null ? null : info.getOwnerId());
        activity.binding.pevName.setText(info == null ? "" : info.getOwnerName());
        activity.binding.pevOtherWaysOfContact.setText(info == null ? "" : info.getOtherContacts());
        // The stored sex value is mapped back to a Gender and shown by its display name, the
        // reverse of what saveUser does. A null sex, or one genderValue maps to null, shows "".
        Gender gender = info == null || info.getSex() == null ? null : GenderKt.genderValue(info.getSex());
        activity.binding.pevSex.setText(gender == null ? "" : gender.getDisplayName());
        activity.binding.pevAddress.setText(info == null ? "" : info.getAddressDetail());
        activity.binding.pevBirthday.setText(info == null ? "" : info.getBirthday());
    }

    public static final void queryVehicleIfNeeded(AddUserAndVehiceInfoActivity activity, String vin, String modelName) {
        // Example: a scanned VIN with an empty modelName queries the model, and
        // VehicleQueryObserver handles the reply. An empty VIN, or a model already named, sends
        // nothing.
        if (!(vin == null || vin.length() == 0) && (modelName == null || modelName.length() == 0)) {
            ApiManager.INSTANCE.getMainService().getModelByVin(vin).compose(RxUtil.normalSchedulers())
                    .subscribe(new VehicleQueryObserver(activity));
        }
    }
}
