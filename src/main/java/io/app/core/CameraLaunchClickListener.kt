package io.app.core

import android.view.View
import android.widget.Toast
import com.evnovik.typography.R
import java.io.IOException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Listener to launch camera from the fragment
 */
class CameraLaunchClickListener(val host: FragmentHost, val items: List<Any>)
    : View.OnClickListener {


    override fun onClick(view: View?) {
        try {
            // The intent is built on the IO dispatcher. Starting the activity or showing the toast
            // then runs back on the scope's own dispatcher.
            host.scope.launch {
                val cameraIntent = try {
                    withContext(Dispatchers.IO) {
                        host.cameraHelper?.createCameraIntent()
                    }
                } catch (e: IOException) {
                    e.printStackTrace()
                    null
                }

                if (cameraIntent != null) {
                    // The result comes back under request code 257. A null intent, from a missing
                    // helper, no camera or a failed image file, shows a toast instead.
                    host.startActivityForResult(cameraIntent, 257)
                } else Toast.makeText(host.activity, R.string.no_camera_exists, Toast.LENGTH_SHORT).show()
            }
        } catch (e: IOException) {
            e.printStackTrace()
        }
    }
}
