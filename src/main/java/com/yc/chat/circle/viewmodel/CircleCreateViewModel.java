/*
 * Holds the state of the screen that composes a new circle post and turns it into a create
 * request. initData seeds the request from a per-type cache or from the passed request. The update
 * methods keep the chosen viewers, reminded users, location and media in step with observable
 * fields. reqCreateCircle copies that state into the request and sends text-only posts at once.
 * Images or a video are first compressed, uploaded through QiniuUploader and rewritten to their
 * remote URLs before publish sends the request. createCache saves the current draft, and a
 * successful publish clears it.
 */
package com.yc.chat.circle.viewmodel;

import android.app.Application;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableField;
import androidx.lifecycle.MutableLiveData;

import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.core.PoiItem;
import com.blankj.utilcode.util.ToastUtils;
import com.yc.chat.base.BaseModel;
import com.yc.chat.base.BaseViewModel;
import com.yc.chat.bean.BaseUserBean;
import com.yc.chat.bean.LabelBean;
import com.yc.chat.circle.bean.CircleItemBean;
import com.yc.chat.circle.request.CircleCreateRequest;
import com.yc.chat.oss.FileType;
import com.yc.chat.oss.FolderType;
import com.yc.chat.oss.ParamsThree;
import com.yc.chat.oss.Status;
import com.yc.chat.retrofit.ApiManager;
import com.yc.chat.retrofit.EntityOb;

import com.blankj.utilcode.util.CollectionUtils;
import com.blankj.utilcode.util.LogUtils;

import app.oss.QiniuUploader;
import app.oss.UploadListener;
import app.oss.UploadResult;

import app.chat.ui.util.CircleCreateCache;
import app.chat.ui.util.CircleCreateLauncher;
import app.chat.ui.util.ImageCompressor;
import com.yc.chat.util.VideoCompressUtils;

import io.reactivex.Observable;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 新建朋友圈数据Model
 */
public class CircleCreateViewModel extends BaseViewModel {

    // 文字内容
    public ObservableField<String> content = new ObservableField<>();

    // 选择后的可见类型文本内容
    public ObservableField<String> seeTypeText = new ObservableField<>("公开");
    /**
     * Title above the visibility choice; updateSeeTypeContent switches it to the "cannot see"
     * wording only for see type 3.
     */
    public ObservableField<String> seeTypeTitle = new ObservableField<>("谁可以看");

    // 地点文字内容
    public ObservableField<String> locationText = new ObservableField<>();

    // 缓存的媒体文件数据
    public MutableLiveData<List<CircleCreateRequest.Media>> mMediaInfoListLiveData = new MutableLiveData<>();

    // 缓存的指定部分人选择数据
    public final ArrayList<BaseUserBean> mChooseGroupList = new ArrayList<>();
    public final ArrayList<BaseUserBean> mChooseUserList = new ArrayList<>();
    public final ArrayList<LabelBean> mChooseLabelList = new ArrayList<>();

    // 缓存的提醒谁看选择的数据
    public MutableLiveData<ArrayList<BaseUserBean>> mChooseRemindListLiveData = new MutableLiveData<>();
    /**
     * mChooseRemindListLiveData ends up holding this same list instance after updateChooseRemind,
     * which is why these final lists are cleared and refilled in place rather than replaced.
     */
    public final ArrayList<BaseUserBean> mChooseRemindList = new ArrayList<>();

    // 缓存的地点数据
    public PoiItem mSelectedPoi;

    /**
     * The request being built; it is null until initData runs, and most methods below read it
     * without a null check, so initData must be called first.
     */
    private CircleCreateRequest mRequest;
    // 是否是文字圈子
    private boolean mIsTextCircle = false;

    public CircleCreateViewModel(@NonNull Application application) {
        super(application);
    }

    /**
     * Clears only the cache slot for the current post type, as recorded by initData in
     * mIsTextCircle.
     */
    public void clearCache() {
        CircleCreateCache.clear(mIsTextCircle);
    }

    public void initData(boolean isTextType, CircleCreateRequest createRequest) {
        mIsTextCircle = isTextType;
        if (CircleCreateCache.isCache(isTextType)) { // 判断数据是否需要取出缓存的数据
            updateChooseList(CircleCreateCache.getChooseGroup(isTextType),
                    CircleCreateCache.getChooseUser(isTextType),
                    CircleCreateCache.getChooseLabel(isTextType));
            updateChooseRemind(CircleCreateCache.getChooseRemind(isTextType));
            updateSelectedPoi(CircleCreateCache.getPoiItem(isTextType));
            // Cached data wins over createRequest, which is not used on this branch.
            mRequest = CircleCreateCache.getRequest(isTextType);
            // Runs after updateChooseRemind, so a cached see type of 1 empties the reminder list
            // that was just restored.
            updateSeeTypeContent(mRequest.seeType,
                    CircleCreateCache.getSeeTypeText(isTextType));
        } else {
            // 不需要取缓存，直接使用传入的最新数据请求
            mRequest = createRequest;
        }

        // A missing request and a missing media list are both replaced with empty ones, so
        // getMediaSize and updateMediaInfoList can read mediaInfoList without further null checks.
        if (mRequest == null) {
            mRequest = new CircleCreateRequest();
            mRequest.mediaInfoList = new ArrayList<>();
        }

        if (mRequest.mediaInfoList == null) {
            mRequest.mediaInfoList = new ArrayList<>();
        }
        // 填充缓存的文本数据
        this.content.set(mRequest.content);
        // setValue is used, so initData has to run on the main thread.
        this.mMediaInfoListLiveData.setValue(mRequest.mediaInfoList);
    }

    public int getMediaSize() {
        return mRequest.mediaInfoList.size();
    }

    public boolean isChooseVideo() {
        return CollectionUtils.isEmpty(mRequest.mediaInfoList);
    }

    public int getSeeType() {
        return mRequest.seeType;
    }

    /**
     * Every value other than 3, including 2, uses the "who can see" title. Choosing type 1 also
     * drops any reminded users.
     */
    public void updateSeeTypeContent(int seeType, String content) {
        mRequest.seeType = seeType;
        if (seeType == 3) {
            seeTypeTitle.set("谁不可看");
        } else {
            seeTypeTitle.set("谁可以看");
        }
        seeTypeText.set(content);
        if (seeType == 1) {
            updateChooseRemind(null);
        }
    }

    /**
     * Replaces all three selections at once; a null or empty argument leaves the matching list
     * empty rather than keeping its old entries.
     */
    public void updateChooseList(ArrayList<BaseUserBean> chooseGroups,
                                 ArrayList<BaseUserBean> chooseUsers,
                                 ArrayList<LabelBean> chooseLabels) {
        mChooseGroupList.clear();
        mChooseUserList.clear();
        mChooseLabelList.clear();

        if (CollectionUtils.isNotEmpty(chooseGroups)) {
            this.mChooseGroupList.addAll(chooseGroups);
        }

        if (CollectionUtils.isNotEmpty(chooseUsers)) {
            this.mChooseUserList.addAll(chooseUsers);
        }

        if (CollectionUtils.isNotEmpty(chooseLabels)) {
            this.mChooseLabelList.addAll(chooseLabels);
        }
    }

    /**
     * Passing null clears the reminders. The LiveData is set to the same list instance each time,
     * and setValue notifies observers even when the content did not change.
     */
    public void updateChooseRemind(ArrayList<BaseUserBean> chooseReminds) {
        mChooseRemindList.clear();

        if (CollectionUtils.isNotEmpty(chooseReminds)) {
            this.mChooseRemindList.addAll(chooseReminds);
        }
        this.mChooseRemindListLiveData.setValue(this.mChooseRemindList);
    }

    /**
     * locationText follows the POI title and is cleared when null is passed; reqCreateCircle later
     * reads mSelectedPoi for the location name and coordinates.
     */
    public void updateSelectedPoi(PoiItem item) {
        mSelectedPoi = item;
        if (mSelectedPoi == null) {
            locationText.set(null);
        } else {
            locationText.set(item.getTitle());
        }
    }

    /**
     * Appends rather than replaces, and derives contentType only from the first newly added item:
     * itemType 2 gives contentType 2, any other value gives 1. An empty or null list changes
     * nothing.
     */
    public void updateMediaInfoList(List<CircleCreateRequest.Media> mediaInfoList) {
        if (CollectionUtils.isNotEmpty(mediaInfoList)) {
            mRequest.mediaInfoList.addAll(mediaInfoList);
            mRequest.contentType = (mediaInfoList.get(0).itemType != 2) ? 1 : 2;
            mMediaInfoListLiveData.setValue(mRequest.mediaInfoList);
        }
    }

    /**
     * 删除一个选择的媒体信息
     */
    public void removeMediaInfo(int position) {
        if (mRequest == null) return;
        // Positions at or beyond the list size are ignored; the removal modifies the same list
        // instance that mMediaInfoListLiveData holds.
        if (CollectionUtils.isNotEmpty(mRequest.mediaInfoList) && position < mRequest.mediaInfoList.size()) {
            mRequest.mediaInfoList.remove(position);
        }
    }

    /**
     * 发送创建圈子网络数据，支持纯文字、视频、图片动态，权限控制，地点选择
     */
    public void reqCreateCircle() {
        // For contentType 4, linkContent must parse as a JSON object. The typed text is added to
        // it under "content", and the whole object becomes the request content. If it does not
        // parse, the post is abandoned with a toast before loading starts.
        if (mRequest.contentType == 4) {
            try {
                JSONObject joLink = new JSONObject(mRequest.linkContent);
                joLink.put("content", content.get());
                mRequest.content = joLink.toString();
            } catch (JSONException e) {
                ToastUtils.showShort("分享链接出错");
                return;
            }
        } else {
            mRequest.content = content.get();
        }
        // Group, user and label ids are filled only for see types 2 and 3; for other types the ids
        // the request already carries are left as they are.
        if (mRequest.seeType == 2 || mRequest.seeType == 3) {
            mRequest.groupIds = CircleCreateLauncher.getIds(mChooseGroupList);
            mRequest.userIds = CircleCreateLauncher.getIds(mChooseUserList);
            mRequest.labelIds = CircleCreateLauncher.getLabelIds(mChooseLabelList);
        }
        // Reminded users are sent for every see type, though choosing type 1 empties this list in
        // updateSeeTypeContent.
        mRequest.attentionIds = CircleCreateLauncher.getIds(mChooseRemindList);

        // The title is sent whenever a POI is chosen, but the coordinates only when the POI has a
        // LatLonPoint.
        if (mSelectedPoi != null) {
            LatLonPoint latLonPoint = mSelectedPoi.getLatLonPoint();
            mRequest.location = mSelectedPoi.getTitle();
            if (latLonPoint != null) {
                mRequest.longitude = String.valueOf(latLonPoint.getLongitude());
                mRequest.latitude = String.valueOf(latLonPoint.getLatitude());
            }
        }

        // 发表数据可能是视频、图片、纯文字
        showLoading();
        // The branch is picked by the request's own isVideo and isImage checks; if neither
        // matches, loading is closed and nothing is sent.
        if (CollectionUtils.isEmpty(mRequest.mediaInfoList)) { // 纯文字
            publish(mRequest);
        } else if (mRequest.isVideo()) {
            uploadOssAfterVideoCompressed(mRequest);
        } else if (mRequest.isImage()) {
            uploadOssAfterPictureCompressed(mRequest);
        } else {
            closeLoading();
            ToastUtils.showShort("未知错误");
        }
    }

    /**
     * 图片压缩后上传Oss
     */
    private void uploadOssAfterPictureCompressed(CircleCreateRequest request) {
        List<String> filePathList = new ArrayList<>();
        for (CircleCreateRequest.Media info : request.mediaInfoList) {
            filePathList.add(info.url);
        }
        ImageCompressor.executeCompress(filePathList, new ImageCompressor.CompressCallback<List<String>>() {
            @Override
            public void onFinish(List<String> result) {
                // Results are written back by position, so the compressor's output list is
                // expected in the same order as filePathList.
                for (int i = 0; i < result.size(); i++) {
                    request.mediaInfoList.get(i).url = result.get(i);
                }
                uploadOss(request);
            }
        });
    }

    /**
     * 视频压缩后上传Oss
     */
    private void uploadOssAfterVideoCompressed(CircleCreateRequest request) {
        String path = request.mediaInfoList.get(0).url;
        // Only the URI scheme is compared: http or https media are already remote, so they skip
        // both compression and upload.
        String realPath = Uri.parse(path).getScheme();
        if (TextUtils.equals(realPath, "https") || TextUtils.equals(realPath, "http")) {
            // 网络视频直接发
            publish(request);
            return;
        }
        File file = new File(path);
        if (!file.exists()) {
            closeLoading();
            ToastUtils.showLong("文件不存在请重新选择");
            return;
        }
        // Only the first media item is compressed, into a temporary file derived from the
        // original.
        File compressPath = VideoCompressUtils.getTempVideoFile(file);
        VideoCompressUtils.compressSync(path, compressPath.getAbsolutePath(), new VideoCompressUtils.CompressListener() {
            @Override
            public void onStart() {
            }

            @Override
            public void onFinish() {
                // On success the request points at the compressed copy, which uploadOss then
                // uploads.
                request.mediaInfoList.get(0).url = compressPath.getAbsolutePath();
                uploadOss(request);
            }

            @Override
            public void onError(String message) {
                uploadOss(request); // 压缩失败，上传原视频
            }

            @Override
            public void onProgress(int percent, long benchmarkTime) {
                LogUtils.d("compressAsync", percent);
            }
        });
    }

    /**
     * 文件数据都压缩完成后开始上传Oss
     */
    private void uploadOss(CircleCreateRequest request) {
        // Each media item is keyed by its list index. For a video, the cover and the video share
        // the same key but differ by FileType, so their results arrive separately in the images
        // and videos maps.
        List<ParamsThree> filePathList = new ArrayList<>();
        for (int i = 0; i < request.mediaInfoList.size(); i++) {
            CircleCreateRequest.Media media = request.mediaInfoList.get(i);
            if (request.isVideo()) {
                filePathList.add(ParamsThree.create(String.valueOf(i), FileType.Image, media.coverUrl));
                filePathList.add(ParamsThree.create(String.valueOf(i), FileType.Video, media.url));
            } else {
                filePathList.add(ParamsThree.create(String.valueOf(i), FileType.Image, media.url));
            }
        }
        QiniuUploader.getInstance().upload(FolderType.Circle, filePathList, new UploadListener() {
            @Override
            public void progress(String log) {
                LogUtils.d("circle uploadOss：" + log);
            }

            @Override
            public void onComplete(Map<String, UploadResult> files,
                                   Map<String, UploadResult> videos,
                                   Map<String, UploadResult> audios,
                                   Map<String, UploadResult> images,
                                   Map<String, UploadResult> gifs) {
                // A video item is rewritten only when both its cover and its video came back as
                // Success or Skip; otherwise both keep their local paths. publish is called in
                // every case, even when some uploads failed.
                for (int i = 0; i < request.mediaInfoList.size(); i++) {
                    CircleCreateRequest.Media media = request.mediaInfoList.get(i);
                    if (request.isVideo()) {
                        UploadResult videoResult = videos.get(String.valueOf(i));
                        UploadResult coverResult = images.get(String.valueOf(i));
                        if (coverResult != null && (coverResult.status == Status.Success || coverResult.status == Status.Skip)) {
                            if (videoResult != null && (videoResult.status == Status.Success || videoResult.status == Status.Skip)) {
                                media.coverUrl = coverResult.ossUrl;
                                media.url = videoResult.ossUrl;
                            }
                        }
                    } else {
                        UploadResult result = images.get(String.valueOf(i));
                        if (result != null && (result.status == Status.Success || result.status == Status.Skip)) {
                            media.url = result.ossUrl;
                        }
                    }
                }
                publish(request);
            }
        });
    }

    /**
     * 真正的发送请求
     */
    private void publish(CircleCreateRequest request) {
        // Final step of all three content paths; it closes the loading that reqCreateCircle
        // opened.
        Observable<BaseModel<CircleItemBean>> observable = ApiManager.getApiServer().createCircle(request);
        new EntityOb<CircleItemBean>(){
            @Override
            public void onDataDeal(boolean success, int code, CircleItemBean model, String msg) {
                CircleCreateViewModel.this.closeLoading();
                if(success){
                    // On success the cached draft for this post type is cleared, and the created
                    // item goes back to the caller in the "circleItem" extra.
                    CircleCreateViewModel.this.clearCache();
                    ToastUtils.showShort("发表成功");
                    Intent data = new Intent();
                    data.putExtra("circleItem", model);
                    CircleCreateViewModel.this.finish(data);
                }else{
                    ToastUtils.showShort("发表失败");
                }
            }
        }.bindObed(observable);
    }

    /**
     * Copies the edited text into the request before caching, since content is otherwise copied
     * only in reqCreateCircle.
     */
    public void createCache(){
        mRequest.content = content.get();
        CircleCreateCache.cache(mIsTextCircle, mRequest,
                seeTypeText.get(),
                mChooseGroupList,
                mChooseUserList,
                mChooseLabelList,
                mChooseRemindList,
                mSelectedPoi);
    }
}
