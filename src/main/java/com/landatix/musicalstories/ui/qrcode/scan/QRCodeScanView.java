/*
 * Screen callbacks that QRCodeScanPresenter invokes: one handler per recognised QR code kind, the
 * animation and resource results, and the two error signals.
 */
package com.landatix.musicalstories.ui.qrcode.scan;

import com.landatix.domain.entity.bean.AnimationEntity;
import com.landatix.musicalstories.app.BaseView;
import com.landatix.musicalstories.dialog.LoadingDialog;
import com.landatix.musicalstories.model.ResourceModel;

public interface QRCodeScanView extends BaseView {

	void processQRCodeForLogin(String content);
	void playAnimation(AnimationEntity animationEntity,String content);
	void processQRCodeForResource(ResourceModel resourceModel);
	/**
	 * Called right after showResourceError when the lookup fails with ResourceNotFoundException.
	 */
	void resourceNotFound();
	void showResourceError();
	void processQRCodeForSurvey(String url);

	void processQRCodeForGiftCard(String url);
	void processQRCodeForOther(String content);

	void processEmcact(String content);

	void processGrowthClass(String content);
	LoadingDialog showLoadingDialog(String tip);
}
