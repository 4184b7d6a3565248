/*
 * Copies the three string extras videoUrl, videoImg and title from the launching Intent into the
 * matching PlayVideoActivity fields when ARouter injection runs for that activity.
 */
package com.vd.video.activity;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class PlayVideoActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    PlayVideoActivity substitute = (PlayVideoActivity)target;
    // getStringExtra returns null for an absent extra, so a missing key leaves the field null
    // rather than failing.
    substitute.videoUrl = substitute.getIntent().getStringExtra("videoUrl");
    substitute.videoImg = substitute.getIntent().getStringExtra("videoImg");
    substitute.title = substitute.getIntent().getStringExtra("title");
  }
}
