/*
 * Media download request that asks for alt=media and, for a nonzero offset, only the bytes from
 * that offset onward; prepareRequest adds nothing.
 */
package net.rentarex;

import java.util.Collections;
import java.util.Map;

import androidx.annotation.NonNull;

import options.RequestOptions;
import storage.StorageUri;

public final class RangeMediaRequest extends BaseRequest
{
    public RangeMediaRequest(@NonNull StorageUri uri, @NonNull RequestOptions options, long from)
    {
        super(uri, options);
        if (from != 0)
        {
            // from = 1024 sends Range: bytes=1024-, an open-ended range to the end of the content;
            // zero sends no Range header.
            headers.put("Range", "bytes=" + from + "-");
        }
    }
    
	@Override
	public final void prepareRequest()
	{
	}
	
	@Override
	public final Map<String, String> getQueryParams()
	{
		return Collections.singletonMap("alt", "media");
	}
}
