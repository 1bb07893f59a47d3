/*
 * Wraps one PostFileInfo in the files field and sends it to api/login/shanchuan; it adds no uid,
 * digest or token.
 */
package com.tellarix.cloudwarehouse.ui.view.my.request;

import com.tellarix.requestlib.BaseRequest;
import com.tellarix.requestlib.FieldName;
import com.tellarix.requestlib.PostFileInfo;

public class UpdateImgeRequest extends BaseRequest {

	@FieldName("files")
	public PostFileInfo files;
	
	public UpdateImgeRequest(PostFileInfo files) {
		this.files=files;
	}
	
	@Override
	public String getUrl() {
		return "api/login/shanchuan";
	}
}
