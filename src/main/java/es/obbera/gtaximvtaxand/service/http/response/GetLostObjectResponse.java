/*
 * Gson binding whose d key holds a JSON array of LostObjectResponse.Data items; getData returns
 * null, not an empty list, when d is absent.
 */
package es.obbera.gtaximvtaxand.service.http.response;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class GetLostObjectResponse extends GenericResponse{
	@SerializedName("d")
	private List<LostObjectResponse.Data> data;

	public List<LostObjectResponse.Data> getData() {
		return data;
	}

	public void setData(List<LostObjectResponse.Data> data) {
		this.data = data;
	}

	@Override
	public String toString() {
		return getClass().getSimpleName() + " [super=" +  super.toString() + ", data=" + data + "]";
	}
	
}
