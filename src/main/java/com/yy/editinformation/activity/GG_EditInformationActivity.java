/*
 * Shows the logged-in user's profile in a form and sends each edit to the server as soon as it is
 * made. onCreate binds the views, creates the two presenters and loads a config and a working user
 * object from AppUtil. initUser and initPhotoAlbum then fill the views from that object. Each
 * row's click opens a picker or dialog, writes the choice into both the view and the user object,
 * and calls updateUser; album changes go through addPhoto instead. Chosen photos come back in
 * onActivityResult and are compressed and uploaded, and photoType decides where the returned URL
 * goes. On a success reply, the presenter callbacks store the edited user in the saved login
 * response.
 */
package com.yy.editinformation.activity;

import android.Manifest;
import android.content.ContentUris;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;
import android.provider.DocumentsContract;
import android.provider.MediaStore;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.facade.annotation.Route;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.listener.CustomListener;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.bigkoo.pickerview.view.TimePickerView;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.Gson;
import com.tbruyelle.rxpermissions.RxPermissions;
import com.yy.base.BaseActivity;
import com.yy.base.BaseApplication;
import com.yy.base.Constant;
import com.yy.base.entity.ConfigResponse;
import com.yy.base.entity.LoginResponse;
import com.yy.base.entity.NetWordResult;
import com.yy.base.entity.SelectModel;
import com.yy.base.entity.UserVo;
import com.yy.base.mvp.addPhoto.AddPhotoPresenter;
import com.yy.base.mvp.addPhoto.AddPhotoView;
import com.yy.base.mvp.updateUser.UpdateUserPresenter;
import com.yy.base.mvp.updateUser.UpdateUserView;
import com.yy.base.net.FileUploadNetWordResult;
import com.yy.base.utils.AppUtil;
import com.yy.base.utils.GG_TimeUtil;
import com.yy.base.utils.GsonUtil;
import com.yy.base.utils.OkhttpUploadMultipleFileUtil;
import com.yy.editinformation.R;
import com.yy.editinformation.adapter.PhotoAlbumAdapter;
import com.yy.editinformation.dialog.EditNickDlg;
import com.yy.editinformation.dialog.GG_SelectConfigDataDlg;
import com.yy.chat.dialog.GG_SelectPhotoDlg;
import com.yy.editinformation.listener.FileListener;
import com.yy.chat.utils.GG_PhotoToolUtil;
import com.yy.editinformation.utils.PhotoUtils;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.List;

import rx.functions.Action1;

/*
 * 功能：编辑资料
 */
@Route(path = "/editinformation/editPersonInfo")
public class GG_EditInformationActivity extends BaseActivity
        implements GG_SelectConfigDataDlg.OnSelectFinishListener, UpdateUserView, AddPhotoView {

    //头像
    @BindView(R.id.head_photo)
    ImageView headPhoto;
    //昵称
    @BindView(R.id.nick)
    TextView nick;
    //性别
    @BindView(R.id.sex)
    TextView sex;
    //年龄
    @BindView(R.id.age)
    TextView age;
    //生日
    @BindView(R.id.birth)
    TextView birth;
    //星座
    @BindView(R.id.constellation)
    TextView constellation;
    //身高
    @BindView(R.id.height)
    TextView height;
    //体重
    @BindView(R.id.weight)
    TextView weight;
    //职业
    @BindView(R.id.work)
    TextView work;
    //地区
    @BindView(R.id.area)
    TextView area;
    //外貌
    @BindView(R.id.appearance)
    TextView appearance;
    //性格
    @BindView(R.id.character)
    TextView character;
    //爱好 可多选
    @BindView(R.id.interest)
    TextView interest;
    //运动
    @BindView(R.id.sport)
    TextView sport;
    //个性标签
    @BindView(R.id.personal_label)
    TextView personalLabel;

    //相册
    @BindView(R.id.photo_ablum_rcv)
    RecyclerView photoAlbumRcv;


    /**
     * Built by the first initPhotoAlbum call that finds a photo list. Later calls only notify it,
     * so it must keep showing the same tempPhotoList instance.
     */
    private PhotoAlbumAdapter albumAdapter;

    /**
     * Parsed from the stored config JSON in initData.
     */
    private ConfigResponse config;
    /**
     * Rebuilt in initData from a JSON form of the stored UserVo. Every edit is made here first,
     * and the success callbacks put this object back into the saved login response.
     */
    private UserVo user;
    /**
     * Held as a field so the cancel and finish buttons in the custom layout can reach the picker
     * they sit in. build() assigns it before show() runs, so the field is set before any button
     * can be tapped.
     */
    private TimePickerView timePicker;
    private OptionsPickerView optionsPicker;
    private OptionsPickerView configPk;
    private OptionsPickerView cityPicker;
    private OptionsPickerView workPicker;
    private UpdateUserPresenter updateUserPresenter;
    private AddPhotoPresenter addPhotoPresenter;
    /**
     * Set inside the permission callback just before the photo dialog opens. setImage and the
     * upload callback read it later to decide whether the image becomes the avatar or an album
     * entry.
     */
    private int photoType = 1;//1表示头像 2表示相册
    /**
     * The list the album grid shows: the user's photos plus one empty string that acts as an add
     * slot while there are fewer than four. It is cleared and refilled in place because the
     * adapter was built with this same instance.
     */
    private List<String> tempPhotoList = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_gg_edit_information);
        // Must run before init(), because initUser writes straight into the bound views.
        ButterKnife.bind(this);
        setTransparent();
        setStatusBarTextBlack();
        // Presenters are created before init() so every handler set up there can already call
        // updateUser or addPhoto.
        updateUserPresenter = new UpdateUserPresenter(this);
        addPhotoPresenter = new AddPhotoPresenter(this);
        init();
    }

    private void init() {
        initData();
        initUser();
        initPhotoAlbum();
    }

    private void initData() {
        config = GsonUtil.GsonToBean(AppUtil.config(), ConfigResponse.class);
        // The stored UserVo is written to JSON with Gson and parsed back as a UserVo.
        user = GsonUtil.GsonToBean(new Gson().toJson(AppUtil.getLoginResponse().getUserVo()), UserVo.class);
    }

    private void initUser() {
        // Loads the face URL into the avatar view, cropped to a circle.
        Glide.with(getBaseContext())
                .load(user.getFace())
                .circleCrop()
                .into(headPhoto);
        nick.setText(user.getNick());
        // Only the value 1 shows 男; any other value, including an unset one, shows 女.
        sex.setText(user.getSex() == 1 ? "男" : "女");
        // A birth of 0 means it has not been set, so the age, birth and constellation rows stay
        // empty. Otherwise all three are derived from the same millisecond value.
        age.setText(user.getBirth() == 0 ? "" : getResources().getString(R.string.age_str, GG_TimeUtil.getAgeFromBirthTime(user.getBirth())));
        birth.setText(user.getBirth() == 0 ? "" : GG_TimeUtil.longToString(user.getBirth(), "yyyy-MM-dd"));
        constellation.setText(user.getBirth() == 0 ? "" : GG_TimeUtil.date2Constellation(GG_TimeUtil.longToString(user.getBirth(), "yyyy-MM-dd")));
        // A height or weight of 0 leaves the row blank. Otherwise the number is put into the cm or
        // kg format string.
        height.setText(user.getHeight() == 0 ? "" : getResources().getString(R.string.height_str, String.valueOf(user.getHeight())));
        weight.setText(user.getWeight() == 0 ? "" : getResources().getString(R.string.weight_str, String.valueOf(user.getWeight())));
        // With pro "A" and city null this shows "A"; with both set it shows "A·B". A null pro
        // shows nothing, even if a city is set.
        area.setText(user.getPro() == null ? "" : user.getCity() == null ? user.getPro() : user.getPro() + "·" + user.getCity());
        work.setText(user.getOccupation() != null ? user.getOccupation() : "");
    }

    private void initPhotoAlbum() {
        // Without a photo list the adapter is never built, so the album grid stays empty and has
        // no click handling.
        if (user.getPhotoList() == null) {
            return;
        }
        tempPhotoList.clear();
        // The add slot is appended while there are fewer than four photos. For example, 2 photos
        // give 3 entries with "" last, and 4 photos give exactly 4 entries with no slot.
        if (user.getPhotoList().size() == 0 || user.getPhotoList().size() < 4) {
            //不足四张时追加一个添加位
            tempPhotoList.addAll(user.getPhotoList());
            tempPhotoList.add("");
        } else {
            tempPhotoList.addAll(user.getPhotoList());
        }
        if (albumAdapter == null) {
            albumAdapter = new PhotoAlbumAdapter(R.layout.rcv_photo_ablum_item, tempPhotoList);
            // Four columns, so the at most four entries fit in one row.
            GridLayoutManager gridLayoutManager = new GridLayoutManager(getBaseContext(), 4);
            photoAlbumRcv.setLayoutManager(gridLayoutManager);
            photoAlbumRcv.setAdapter(albumAdapter);
            albumAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
                @Override
                public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                    if (view.getId() == R.id.photo) {
                        // The limit is checked against the user's real list rather than
                        // tempPhotoList, so the blank add slot is not counted.
                        if (user.getPhotoList().size() >= 4) {
                            showToast("最多上传四张哦");
                            return;
                        }
                        // Storage read permission is requested on every tap. The photo dialog
                        // opens only when the permission is granted.
                        new RxPermissions(GG_EditInformationActivity.this).request(Manifest.permission.READ_EXTERNAL_STORAGE)
                                .subscribe(new Action1<Boolean>() {
                                    @Override
                                    public void call(Boolean aBoolean) {
                                        if (aBoolean) {
                                            photoType = 2;
                                            new GG_SelectPhotoDlg(GG_EditInformationActivity.this).show();
                                        }
                                    }
                                });
                    }

                    // The position indexes tempPhotoList, whose real photos sit at the same
                    // indexes as the user's list because the blank slot is always last.
                    if (view.getId() == R.id.delete) {
                        List<String> list = user.getPhotoList();
                        // remove(int) removes by index, not by value. The list is then sent with
                        // addPhoto and the grid is rebuilt from it.
                        list.remove(position);
                        user.setPhotoList(list);
                        addPhoto();
                        initPhotoAlbum();
                    }
                }
            });
        } else {
            albumAdapter.notifyDataSetChanged();
        }
    }

    @OnClick({R.id.back, R.id.head_rl, R.id.nick_rl, R.id.sex_rl, R.id.age_rl, R.id.birth_rl,
            R.id.constellation_rl, R.id.height_rl, R.id.weight_rl, R.id.work_rl,
            R.id.area_rl, R.id.appearance_rl, R.id.character_rl, R.id.interest_rl,
            R.id.sport_rl, R.id.personal_label_rl})
    public void onViewClicked(View view) {
        // A single handler serves every profile row. Each branch either finishes the screen, opens
        // a picker or dialog, or asks for storage permission first.
        int id = view.getId();
        if (id == R.id.back) {
            finish();
        } else if (id == R.id.sex_rl) {
            // Type 1 with two options. Index 0 becomes sex 1 and index 1 becomes sex 2, matching
            // the 男/女 test in initUser.
            select(1, Arrays.asList("男", "女"));
        } else if (id == R.id.head_rl) {
            new RxPermissions(this).request(Manifest.permission.READ_EXTERNAL_STORAGE)
                    .subscribe(aBoolean -> {
                        if (aBoolean) {
                            // Set inside the grant callback, so a denied request leaves photoType
                            // as it was.
                            photoType = 1;
                            new GG_SelectPhotoDlg(GG_EditInformationActivity.this).show();
                        }
                    });
        } else if (id == R.id.nick_rl) {
            EditNickDlg dlg = new EditNickDlg(GG_EditInformationActivity.this);
            dlg.show();
            // The lambda parameter shadows the nick field, which is why the view is reached
            // through this.nick.
            dlg.setOnConFirmClickListener(nick -> {
                this.nick.setText(nick);
                user.setNick(nick);
                updateUser();
            });
        } else if (id == R.id.age_rl || id == R.id.birth_rl || id == R.id.constellation_rl) {
            // Age, birth and constellation share one date picker because initUser derives all
            // three from the birth value.
            selectBirth();
        } else if (id == R.id.height_rl) {
            // Height uses type 12 and weight uses type 4. Their string-array entries are parsed
            // with Integer.valueOf in select, so they must be plain integers.
            select(12, Arrays.asList(getBaseContext().getResources().getStringArray(R.array.height)));
        } else if (id == R.id.weight_rl) {
            select(4, Arrays.asList(getBaseContext().getResources().getStringArray(R.array.weight)));
        } else if (id == R.id.area_rl) {
            selectLocation();
        } else if (id == R.id.work_rl) {
            selectWork();
        } else if (id == R.id.appearance_rl) {
            // Types 7, 8 and 11 map to the appearance, character and sport rows. selectConfigData
            // rejects any other type.
            selectConfigData(7);
        } else if (id == R.id.character_rl) {
            selectConfigData(8);
        } else if (id == R.id.sport_rl) {
            selectConfigData(11);
        }
    }

    /**
     * 选择生日
     */
    private void selectBirth() {
        // A new picker is built on every call and replaces the previous one in the timePicker
        // field.
        timePicker = new TimePickerBuilder(this, new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {
                // An age under 18 shows a toast and returns before anything is saved. The picker
                // still closes, because the finish button dismisses it right after returnData.
                if (GG_TimeUtil.getAgeFromBirthTime(GG_TimeUtil.dateToLong(date)) < 18) {
                    showToast("未满18岁哦,请重新选择");
                    return;
                }
                // Age, birth text and constellation are all refreshed from the one chosen date, so
                // the three rows stay consistent.
                age.setText(getBaseContext().getResources().getString(R.string.age_str, GG_TimeUtil.getAgeFromBirthTime(GG_TimeUtil.dateToLong(date))));
                birth.setText(GG_TimeUtil.dateToString(date, "yyyy-MM-dd"));
                constellation.setText(GG_TimeUtil.date2Constellation(GG_TimeUtil.formatDateTime(date, "yyyy-MM-dd")));
                // Stored as the millisecond value from dateToLong, the same form that initUser
                // reads and that updateUser sends.
                user.setBirth(GG_TimeUtil.dateToLong(date));
                updateUser();
            }
        }).setLayoutRes(R.layout.pickerview_custom_time, new CustomListener() {
            @Override
            public void customLayout(View v) {
                TextView tv_cancel = v.findViewById(R.id.tv_cancel);
                TextView tv_finish = v.findViewById(R.id.tv_finish);

                tv_cancel.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        timePicker.dismiss();
                    }
                });

                tv_finish.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // returnData runs first so onTimeSelect receives the current wheel date
                        // before the picker is dismissed.
                        timePicker.returnData();
                        timePicker.dismiss();
                    }
                });
            }
        }).setOutSideCancelable(false).build();
        timePicker.show();
    }

    /**
     * 选择性别 年龄 星座 体重 身高
     *
     * @param type 1性别 2年龄 3星座 4体重 12身高
     */
    private void select(final int type, final List<String> list) {
        // options1 is the index of the chosen entry in list. The type argument picks which view
        // and user field receive it.
        optionsPicker = new OptionsPickerBuilder(this, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int option3, View v) {
                switch (type) {
                    case 1:
                        sex.setText(list.get(options1));
                        // The 0-based index is shifted to the 1-based sex code and narrowed to a
                        // byte.
                        user.setSex((byte) (options1 + 1));
                        break;
                    case 2:
                        // Integer.valueOf throws NumberFormatException if the entry is not a plain
                        // integer string.
                        age.setText(getResources().getString(R.string.age_str, Integer.valueOf(list.get(options1))));
                        user.setAge(Integer.valueOf(list.get(options1)));
                        break;
                    case 3:
                        constellation.setText(list.get(options1));
                        user.setConstellation(list.get(options1));
                        break;
                    case 4:
                        weight.setText(getResources().getString(R.string.weight_str, list.get(options1)));
                        user.setWeight(Integer.valueOf(list.get(options1)));
                        break;
                    case 12:
                        height.setText(getResources().getString(R.string.height_str, list.get(options1)));
                        user.setHeight(Integer.valueOf(list.get(options1)));
                        break;
                }
                // Runs after every branch, including an unmatched type, so the whole user is sent
                // again on each confirm.
                updateUser();
            }
        })
                .setLayoutRes(R.layout.pickerview_custom_options, new CustomListener() {

                    @Override
                    public void customLayout(View v) {
                        TextView tv_cancel = v.findViewById(R.id.tv_cancel);
                        TextView tv_finish = v.findViewById(R.id.tv_finish);

                        tv_cancel.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                optionsPicker.dismiss();
                            }
                        });

                        tv_finish.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                optionsPicker.returnData();
                                optionsPicker.dismiss();
                            }
                        });
                    }
                })
                .setLabels(type == 2 ? "岁" : (type == 4 ? "kg" : (type == 12 ? "cm" : "")), "", "")
                .build();

        // A single-column picker over the given strings. Its selected index feeds options1 above.
        optionsPicker.setPicker(list);
        optionsPicker.show();
    }

    /**
     * 选择外貌 性格 运动
     *
     * @param type 7外貌 8性格 11运动
     */
    private void selectConfigData(final int type) {
        // options1 in the callback indexes this list, and the same instance is handed to setPicker
        // below.
        final List<SelectModel> finalData = new ArrayList<>();
        switch (type) {
            case 7:
            case 8:
                break;
            case 11:
                break;
            default:
                // Any type other than 7, 8 or 11 throws before a picker is built.
                throw new IllegalStateException("Unexpected value: " + type);
        }

        configPk = new OptionsPickerBuilder(this, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int option3, View v) {
                switch (type) {
                    case 7:
                        // Appearance and character only change their text views. Of the three
                        // types, only sport is written to the user, through setMotion.
                        appearance.setText(finalData.get(options1).getDetail());
                        break;
                    case 8:
                        character.setText(finalData.get(options1).getDetail());
                        break;
                    case 11:
                        sport.setText(finalData.get(options1).getDetail());
                        user.setMotion(finalData.get(options1).getDetail());
                        break;
                }
                updateUser();
            }
        })
                .setLayoutRes(R.layout.pickerview_custom_options, new CustomListener() {
                    @Override
                    public void customLayout(View v) {
                        TextView tv_cancel = v.findViewById(R.id.tv_cancel);
                        TextView tv_finish = v.findViewById(R.id.tv_finish);

                        tv_cancel.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                configPk.dismiss();
                            }
                        });

                        tv_finish.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                configPk.returnData();
                                configPk.dismiss();
                            }
                        });
                    }
                }).setOutSideCancelable(false).build();


        // The picker shows finalData and reports the chosen position back as options1.
        configPk.setPicker(finalData);
        configPk.show();
    }

    /**
     * 选择城市
     */
    private void selectLocation() {
    }

    private void selectWork() {
    }

    /**
     * 将集合中的数组拼接成逗号分隔的字符串
     *
     * @param list 需要分隔的数组
     */
    private String getListString(List<String> list) {
        // For example, ["a","b","c"] gives "a,b,c", ["a"] gives "a", and an empty list gives "".
        // The index starts at 1 so the last element gets no comma.
        StringBuilder builder = new StringBuilder();
        int index = 1;
        for (String s : list) {
            // A comma is added only when the list has at least two items and this is not the last
            // one.
            builder.append(s).append(list.size() >= 2 && index != list.size() ? "," : "");
            index++;
        }
        return builder.toString();
    }

    /**
     * Resolves a picked or captured image URI to a file path by reading the MediaStore DATA
     * column. A URI that is neither a document nor a content URI returns "", and a query that
     * finds nothing returns null.
     */
    private String getPhotoAbsolutePath(Uri fileUri) {
        String result = "";
        if (DocumentsContract.isDocumentUri(getBaseContext(), fileUri)) {
            String docId = DocumentsContract.getDocumentId(fileUri);

            if ("com.android.providers.media.documents".equals(fileUri.getAuthority())) {
                // For a media document id of the form type:number, the part after the colon is the
                // row id used in the _ID selection.
                String id = docId.split(":")[1];
                String selection = MediaStore.Images.Media._ID + "=" + id;
                result = getImagePath(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, selection);
            } else if ("com.android.providers.downloads.documents".equals(fileUri.getAuthority())) {
                // The downloads document id is parsed as a long, so an id that is not numeric
                // throws NumberFormatException.
                Uri contentUri = ContentUris.withAppendedId(Uri.parse("content://downloads/public_downloads"), Long.valueOf(docId));
                result = getImagePath(contentUri, null);
            }
        } else if ("content".equalsIgnoreCase(fileUri.getScheme())) {
            result = getImagePath(fileUri, null);
        }
        return result;
    }

    /**
     * Queries with no projection and no selection arguments, so the selection string must already
     * contain its values.
     */
    private String getImagePath(Uri uri, String selection) {
        String path = null;
        Cursor cursor = getBaseContext().getContentResolver().query(uri, null, selection, null, null);
        if (cursor != null) {
            // Only the first row is read; an empty cursor or one without a data column leaves the
            // path null, and the cursor is closed either way.
            int index = cursor.getColumnIndex(MediaStore.Images.Media.DATA);
            if (index != -1 && cursor.moveToFirst()) {
                path = cursor.getString(index);
            }
            cursor.close();
        }
        return path;
    }

    /**
     * Applies an image according to photoType: the avatar path is shown at once, while an album
     * path is added to the user's list. updateUser then sends the whole user.
     */
    private void setImage(String imgPath) {
        switch (photoType) {
            case 1://头像
                user.setFace(imgPath);
                Glide.with(GG_EditInformationActivity.this).load(imgPath).circleCrop().into(headPhoto);
                break;
            case 2://相册
                // The user's list is changed in place and set back on the user, then the grid is
                // rebuilt from it.
                user.getPhotoList().add(imgPath);
                user.setPhotoList(user.getPhotoList());
                initPhotoAlbum();
                break;
        }
        updateUser();
    }

    /**
     * Sends a full snapshot of the editable fields on every change. The progress dialog opened
     * here is closed in updateSuccess or updateFailed.
     */
    private void updateUser() {
        showProgressDlg();
        updateUserPresenter.updateUser(user.getUserId(),
                user.getNick(),
                user.getFace(),
                user.getSex(),
                user.getBirth(),
                user.getProCode(),
                user.getCityCode(),
                user.getOccupation(),
                user.getHeight(),
                user.getWeight(),
                user.getSign(),
                user.getHobbys());
    }

    /**
     * 执行上传文件
     */
    private void upImageFile(String path) {
        // The dialog opens before the file check, so each early return and each upload callback
        // has to dismiss it.
        showProgressDlg();
        File file = new File(path);
        if (!file.exists()) {
            showToast("图片文件不存在");
            dissmissProgressDlg();
            return;
        }
        new OkhttpUploadMultipleFileUtil(new OkhttpUploadMultipleFileUtil.OnUploadListener() {

            @Override
            public void onBeforeUpload() {

            }

            @Override
            public void onUploadSuccess(FileUploadNetWordResult s) {
                dissmissProgressDlg();
                // Code 1000 counts as a successful upload. The data is then cast to String and
                // used as the image URL.
                if (s.getCode() == 1000) {
                    switch (photoType) {
                        case 1://头像
                            // For the avatar, setImage stores the URL as the face and loads it
                            // into the header.
                            setImage((String) s.getData());
                            updateUser();
                            break;
                        case 2://相册
                            // For the album, the uploaded URL is appended, the list is saved
                            // through addPhoto rather than updateUser and the grid is rebuilt.
                            user.getPhotoList().add((String) s.getData());
                            user.setPhotoList(user.getPhotoList());
                            addPhoto();
                            initPhotoAlbum();
                            break;
                    }
                } else {
                    showToast("上传失败，请重试");
                }
            }

            @Override
            public void onUploadFail(String msg) {
                dissmissProgressDlg();
                showToast(msg);
            }

            @Override
            public void onProgress(long current, long total, boolean done) {

            }

            @Override
            public void onAfterUpload() {

            }
        }).upload(Constant.PROXY_SERVER_URL + "/api/file/upload", file, 1);
    }

    /**
     * 添加相册
     */
    private void addPhoto() {
        // Sends the whole album as one comma-joined string, so a removal is saved by sending the
        // shortened list. The dialog is closed in addPhotoSuccess or addPhotoFailed.
        showProgressDlg();
        addPhotoPresenter.AddPhoto(user.getUserId(), getListString(user.getPhotoList()));
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The camera request reads the photo from the camera URI kept in GG_PhotoToolUtil; the
        // picker request reads the URI returned in the picker result.
        if (requestCode == GG_PhotoToolUtil.GET_IMAGE_BY_CAMERA && resultCode == RESULT_OK) {
            // The camera image is resolved to a path, shrunk to a small bitmap and compressed to a
            // new file, and that file is uploaded.
            String picPath = getPhotoAbsolutePath(GG_PhotoToolUtil.imageUriFromCamera);
            // Only the uploaded URL is stored and sent: the compressed copy is uploaded first and
            // the upload callback applies its returned URL.
            String path = PhotoUtils.compressAndSave(PhotoUtils.getSmallBitmap(picPath));
            upImageFile(path);
        } else if (requestCode == GG_PhotoToolUtil.GET_IMAGE_FROM_PHONE && resultCode == RESULT_OK) {
            // data.getData() is read for the gallery result only. Only the read and write grant
            // flags are kept from the returned intent, for use when taking the persistable
            // permission.
            Uri uri = data.getData();
            final int takeFlags = data.getFlags() & (Intent.FLAG_GRANT_READ_URI_PERMISSION
                    | Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
            try {
                BaseApplication.getINSTANCE().getContentResolver().takePersistableUriPermission(uri, takeFlags);
            } catch (SecurityException e) {
                e.printStackTrace();
            }
            // Only a non-null URI is resolved, compressed and uploaded.
            if (uri != null) {
                String picPath = getPhotoAbsolutePath(uri);
                String path = PhotoUtils.compressAndSave(PhotoUtils.getSmallBitmap(picPath));
                upImageFile(path);
            }
        }
    }

    @Override
    public void onMessageShow(String msg) {

    }

    @Override
    public void selectFinish(int type, List<String> dataList) {
        // Types 9 and 10 come from the config selection dialog for interests and personal labels;
        // the choice is shown and put on the user, as hobbys and sign, before the user is sent.
        if (type == 9) {
            // The same joined string is shown in the view and stored on the user, so what is
            // displayed matches what is sent.
            interest.setText(getListString(dataList));
            user.setHobbys(getListString(dataList));
            updateUser();
        } else if (type == 10) {
            personalLabel.setText(getListString(dataList));
            user.setSign(getListString(dataList));
            updateUser();
        }
    }

    @Override
    public void updateSuccess(NetWordResult result) {
        dissmissProgressDlg();
        // A result code of 0 or 1000 is treated as success and shows the awaiting-review notice;
        // any other code shows the server message.
        showToast(result.getCode() == 0 || result.getCode() == 1000 ? "已提交，请等待审核" : result.getMessage());
        if (result.getCode() == 0 || result.getCode() == 1000) {
            // The edited user replaces the one in the saved login response, so the next initData
            // starts from these edits.
            LoginResponse response = AppUtil.getLoginResponse();
            response.setUserVo(user);
            AppUtil.saveLoginResponse(response);
        }
    }

    @Override
    public void updateFailed(String resultJson) {
        // On failure the view and the user object keep the edit; only the saved login response
        // stays as it was.
        dissmissProgressDlg();
        showToast(resultJson);
    }

    @Override
    public void addPhotoSuccess(NetWordResult result) {
        dissmissProgressDlg();
        // Uses the same 0 or 1000 success test as updateSuccess and saves the user the same way,
        // but shows no toast.
        if (result.getCode() == 0 || result.getCode() == 1000) {
            LoginResponse response = AppUtil.getLoginResponse();
            response.setUserVo(user);
            AppUtil.saveLoginResponse(response);
        }
    }

    @Override
    public void addPhotoFailed(String resultJson) {
        dissmissProgressDlg();
        showToast(resultJson);
    }

    /**
     * A successful file callback opens the location selection. A failure does nothing.
     */
    FileListener fileListener = new FileListener() {
        @Override
        public void onSuccess(String filePath) {
            selectLocation();
        }

        @Override
        public void onFail() {

        }
    };
}
