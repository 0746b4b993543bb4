/*
 * Forwards an upload of event data under a topic to a new OtherDataPresenter built with the
 * listener given at construction; each upload call creates its own presenter and keeps nothing
 * between calls.
 */
package com.org.commonrequestlibrary.service;

import com.org.commonrequestlibrary.listener.UIViewDataResultListener;
import com.org.commonrequestlibrary.presenter.other.OtherDataPresenter;

import java.util.Map;

public class BuriedPresenterService {

    private UIViewDataResultListener uiViewDataResultListener;

    public BuriedPresenterService(UIViewDataResultListener uiViewDataResultListener){
        this.uiViewDataResultListener = uiViewDataResultListener;
    }

    public void upLoadBuried(String topic,Map<String, Object> mapInfo){
        OtherDataPresenter otherDataPresenter = new OtherDataPresenter(uiViewDataResultListener);
        otherDataPresenter.uploadBuried(topic,mapInfo);
    }
}
