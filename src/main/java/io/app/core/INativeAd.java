package io.app.core;


import com.google.android.gms.dynamic.IObjectWrapper;
import android.os.Bundle;
import android.os.IInterface;

import java.util.List;

/**
 * Extends IInterface, so it may be a Binder proxy. View arguments and results pass as
 * ObjectWrapper values, not as views.
 */
public interface INativeAd extends IInterface
{
  void setClickHandler(IObjectWrapper bitmapCreatorOverride);
  
  IObjectWrapper getMediaView();
  
  boolean hasClickTracking();
  
  Bundle getExtras();
  
  String getBody();
  
  TemplateService getMediaContent();
  
  List getImages();
  
  boolean hasVideo();
  
  VideoController getVideoController();
  
  String getHeadline();
  
  String getCallToAction();
  
  IObjectWrapper getOverlay();
  
  void reportTouchEvent(IObjectWrapper bundle);
  
  AdChoicesInfo getAdChoicesInfo();
  
  void trackView(IObjectWrapper bitmapCreatorOverride, IObjectWrapper bitmapCreatorOverride2, IObjectWrapper bitmapCreatorOverride3);
  
  void bindView(IObjectWrapper bitmapCreatorOverride);
  
  String getAdvertiser();
  
  void destroy();
  
  IObjectWrapper getIcon();
}
