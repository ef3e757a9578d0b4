/*
 * Routes the text of a scanned QR code to the view. Codes containing one of the markers
 * target=qrcodelogin, fn=emcact, fn=growth, fn=elesurvey or giftCardNo=GCN go to a matching view
 * method only when UserManager reports a logged-in user, and are otherwise dropped with no view
 * call. Codes whose query has both c and p start an asynchronous resource lookup through
 * GetQRCodeResource, and its mapped result or error is reported back to the view. Everything else
 * goes to processQRCodeForOther. The presenter also plays a scan animation, decides whether a
 * resource may be opened, and posts read records, each through its injected interactor.
 */
package com.landatix.musicalstories.ui.qrcode.scan;

import android.net.Uri;
import android.text.TextUtils;
import android.util.Log;

import com.landatix.base.model.PermissionsState;
import com.landatix.data.exception.ResourceNotFoundException;
import com.landatix.domain.entity.bean.AnimationEntity;
import com.landatix.domain.entity.bean.ResourceEntity;
import com.landatix.domain.interactor.AnimationGet;
import com.landatix.domain.interactor.GetQRCodeResource;
import com.landatix.domain.interactor.PostResourceReadRecord;
import com.landatix.musicalstories.DefaultSubscriber;
import com.landatix.musicalstories.app.BasePresenter;
import com.landatix.musicalstories.constant.ResourceType;
import com.landatix.musicalstories.manager.UserManager;
import com.landatix.musicalstories.mapper.ResourceModelDataMapper;
import com.landatix.musicalstories.model.PermissionsModel;
import com.landatix.musicalstories.model.ResourceModel;
import com.orhanobut.logger.Logger;

import javax.inject.Inject;

public class QRCodeScanPresenter extends BasePresenter<QRCodeScanView> {

	private final String TAG ="QRCodeScanPresenter";

	private GetQRCodeResource mGetQRCodeResource;
	private PostResourceReadRecord postResourceReadRecord;
	private ResourceModelDataMapper mResourceModelDataMapper;
	private AnimationGet animationGet;


	@Inject
	public QRCodeScanPresenter(GetQRCodeResource getQRCodeResource,
							   PostResourceReadRecord postResourceReadRecord,
							   ResourceModelDataMapper resourceModelDataMapper,
							   AnimationGet animationGet) {
		this.mGetQRCodeResource = getQRCodeResource;
		this.postResourceReadRecord = postResourceReadRecord;
		this.mResourceModelDataMapper = resourceModelDataMapper;
		this.animationGet = animationGet;

	}

	@Override
	public void pause() {
		super.pause();
		// Disposes the animation request started by showAnimation, so its subscriber does not keep
		// delivering to the view after the screen pauses.
		this.animationGet.dispose();
	}

	/**
	 * Returns the time taken just before the request starts, not the time the animation plays,
	 * since onNext runs later. A null entity is ignored and errors are only logged, so a failed
	 * request plays nothing.
	 */
	long showAnimation(final String content){

		long startTime = System.currentTimeMillis();
		animationGet.execute(new DefaultSubscriber<AnimationEntity>() {

			@Override
			public void onNext(AnimationEntity animationEntity) {
				super.onNext(animationEntity);
				if (animationEntity != null) {
					mView.playAnimation(animationEntity,content);
				}
			}

			@Override
			public void onError(Throwable e) {
				super.onError(e);
				Logger.e(e,e.getMessage());
			}
		}, AnimationGet.Params.forParams(1));
		return startTime;
	}

	/**
	 * The checks run in order and the first matching marker wins. The first three markers are
	 * matched against lowercased content, so TARGET=QRCodeLogin also matches, while fn=elesurvey
	 * and giftCardNo=GCN must match their case exactly.
	 */
	public void parseQRCode(String content){
		Logger.d("扫描二维码内容结果："+content);

		if(!TextUtils.isEmpty(content) && content.toLowerCase().contains("target=qrcodelogin")){
			if(UserManager.getInstance().isLogined()) {
				mView.processQRCodeForLogin(content);
			}
			return;
		}

		if(!TextUtils.isEmpty(content) && content.toLowerCase().contains("fn=emcact")){
			if(UserManager.getInstance().isLogined()) {
				mView.processEmcact(content);
			}
			return;
		}

		if(!TextUtils.isEmpty(content) && content.toLowerCase().contains("fn=growth")){
			if(UserManager.getInstance().isLogined()) {
				mView.processGrowthClass(content);
			}
			return;
		}


		if(content.contains("fn=elesurvey")){
			if(UserManager.getInstance().isLogined()) {
				mView.processQRCodeForSurvey(content);
			}
			return;
		}

		if(content.contains("giftCardNo=GCN")){
			if(UserManager.getInstance().isLogined()) {
				mView.processQRCodeForGiftCard(content);
			}
			return;
		}

		// A course-page code needs both c and p, and t defaults to 1. For example, "?c=12&p=3"
		// gives course 12, page 3, type 1. Values that are not decimal integers go to processQRCodeForOther.
		// Any other content goes to processQRCodeForOther.
		Uri contentUri = Uri.parse(content);
		String cd = contentUri.getQueryParameter("cd");
		String c = contentUri.getQueryParameter("c");
		String m = contentUri.getQueryParameter("m");
		String p = contentUri.getQueryParameter("p");
		String t = contentUri.getQueryParameter("t");

		if(!TextUtils.isEmpty(c) && !TextUtils.isEmpty(p)){
			long courseId;
			int page;
			int type;
			try {
				courseId = TextUtils.isEmpty(c) ? 0 : Long.parseLong(c);
				page = TextUtils.isEmpty(p) ? 0 : Integer.parseInt(p);
				type = TextUtils.isEmpty(t) ? 1 : Integer.parseInt(t);
			} catch (NumberFormatException e) {
				mView.processQRCodeForOther(content);
				return;
			}
			// Only reached when all three values parsed; the lookup result arrives later through
			// the subscriber in processQRCodeForPage.
			processQRCodeForPage(courseId,page,type);
		}else{
			mView.processQRCodeForOther(content);
		}

	}

	/**
	 * Each non-null ResourceEntity is mapped to a ResourceModel before the view sees it. On error
	 * the view always gets showResourceError first, and a ResourceNotFoundException also triggers
	 * resourceNotFound afterwards, so the view must handle both calls.
	 */
	private void processQRCodeForPage(long courseId,int page,int type){
		mGetQRCodeResource.execute(new DefaultSubscriber<ResourceEntity>() {

			@Override
			public void onNext(ResourceEntity resourceEntity) {

				super.onNext(resourceEntity);

				if(resourceEntity != null){
					ResourceModel resourceModel = mResourceModelDataMapper.transform(resourceEntity);
					mView.processQRCodeForResource(resourceModel);
				}
			}

			@Override
			public void onError(Throwable e) {
				super.onError(e);
				mView.showResourceError();

				if(e instanceof ResourceNotFoundException) {
					mView.resourceNotFound();
				}
				Log.e(TAG, "扫描二维码失败"+e.getMessage());
			}

		}, GetQRCodeResource.Params.forParams(courseId,page,type));
	}

	/**
	 * A free resource is always allowed. Otherwise access needs a permissions object whose state
	 * is VALIDITY_IN; a null permissions object or any other state returns false.
	 */
	boolean hasPermission(ResourceModel resourceModel){

		if(resourceModel.isFree()){
			return true;
		}

		PermissionsModel permissionsModel = resourceModel.getPermissions();

		if(permissionsModel == null){
			return false;
		}

		if(permissionsModel.getState() == PermissionsState.VALIDITY_IN){
			return true;
		}

		return false;
	}

	public void saveResourceReadRecord(long courseId, ResourceType resourceType){

		PostResourceReadRecord.Params params = PostResourceReadRecord.Params.forParams(courseId, resourceType.getValue());
		// The empty DefaultSubscriber overrides nothing, so the outcome of posting the record is
		// not acted on here.
		postResourceReadRecord.execute(new DefaultSubscriber<>(), params);
	}

}
