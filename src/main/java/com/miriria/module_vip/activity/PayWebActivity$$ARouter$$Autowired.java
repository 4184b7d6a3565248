/*
 * Copies the ROUTER_PARAM_URL string extra of a PayWebActivity's intent into its url field when
 * ARouter injects it.
 */
package com.miriria.module_vip.activity;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class PayWebActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    // Any target other than a PayWebActivity throws ClassCastException here.
    PayWebActivity substitute = (PayWebActivity)target;
    // url becomes null when the intent lacks the extra.
    substitute.url = substitute.getIntent().getStringExtra("ROUTER_PARAM_URL");
  }
}
