package mapper

import android.graphics.Bitmap
import com.telnelix.fsclient_android.apiClient.ScannerIdHelper
import com.telnelix.fsclient_android.entities.ApiResponseData
import com.telnelix.fsclient_android.entities.ScannerResult
import io.reactivex.SingleSource
import io.reactivex.functions.Function

// Sends a compressed document page to recognition (as SerializerMapper case 9 does)
class BitmapFlatMapper(val kind: Int) : Function<Bitmap, SingleSource<ApiResponseData<ScannerResult, Any>>> {
    override fun apply(bitmap: Bitmap): SingleSource<ApiResponseData<ScannerResult, Any>> =
        ScannerIdHelper.getInstance().scanDoc(bitmap)
}
