/*
 * Connects to a remote service through a ServiceClient and, once connected, requests data by URL
 * or by cache key depending on connectionMode, with results going to a RemoteUrlCallback. Any
 * other mode, a failed connection and every error while requesting instead report
 * FallbackResult(0) to the callback.
 */
package io.app.core;

import android.content.Context;
import android.os.Bundle;
import android.os.Looper;
import android.os.RemoteException;

public final class RemoteUrlTask extends BaseClientTask
{	
	public String cacheKey;
	/**
	 * 2 selects fetchByUrl and 3 selects fetchByCacheKey; the default 1, like any other value,
	 * goes straight to the fallback result.
	 */
	public int connectionMode = 1;
	
	public RemoteUrlTask(Context c)
    {
        super();
        final Looper l = AdIdProvider.globals.looperSupplier.get();
        client = new ServiceClient(c, l, this, this);
    }
    
    @Override
    public final void onConnected(Bundle connectionHint)
    {
        synchronized (this.lock)
        {
            // Checked and set under lock, so a repeated onConnected does nothing once running is
            // set.
            if (!this.running)
            {
            	this.running = true;

            	try
            	{
                    if (this.connectionMode == 2)
                    	client.getService().fetchByUrl(url, new RemoteUrlCallback(this));
                    else if (this.connectionMode == 3)
                    	client.getService().fetchByCacheKey(cacheKey, new RemoteUrlCallback(this));
                    else
                    	this.callback.onResult(new FallbackResult(0));
                }
                catch (RemoteException ex)
                {
                	this.callback.onResult(new FallbackResult(0));
                }
                catch(IllegalArgumentException ex)
                {
                	this.callback.onResult(new FallbackResult(0));
                }                
                catch(Throwable t)
                {
                	// Unexpected errors are logged before the fallback result is reported.
                	Diagnostics globals = AdIdProvider.globals.diagnostics;
                    SLoggers.newLogger(globals.loggerSink, globals.loggerName).log(t, "RemoteUrlAndCacheKeyClientTask.onConnected");

                    this.callback.onResult(new FallbackResult(0));
                }
            }
        }
	}

    @Override
	public final void onConnectionFailed(TextStyle cr)
    {
        AdsUtils.logDebug("Cannot connect to remote service, fallback to local instance.");
        this.callback.onResult(new FallbackResult(0));
	}
}
