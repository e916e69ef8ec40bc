/*
 * Declares a Binder IInterface contract for a native ad. It has getters for text assets, images,
 * media content, extras, the video controller and ad-choices info. It also has calls that bind,
 * track and report touches on views passed as ObjectWrapper handles, and destroy to release the
 * ad.
 */
package io.app.core;

import android.os.Bundle;
import android.os.IInterface;

import java.util.List;

public interface INativeAd extends IInterface
{
  void setClickHandler(ObjectWrapper bitmapCreatorOverride);
  
  ObjectWrapper getMediaView();
  
  boolean hasClickTracking();
  
  Bundle getExtras();
  
  String getBody();
  
  TemplateService getMediaContent();
  
  List getImages();
  
  boolean hasVideo();
  
  VideoController getVideoController();
  
  String getHeadline();
  
  String getCallToAction();
  
  ObjectWrapper getOverlay();
  
  void reportTouchEvent(ObjectWrapper bundle);
  
  AdChoicesInfo getAdChoicesInfo();
  
  void trackView(ObjectWrapper bitmapCreatorOverride, ObjectWrapper bitmapCreatorOverride2, ObjectWrapper bitmapCreatorOverride3);
  
  void bindView(ObjectWrapper bitmapCreatorOverride);
  
  String getAdvertiser();
  
  void destroy();
  
  ObjectWrapper getIcon();
}
