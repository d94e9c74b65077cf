package ads.task;

import java.io.IOException;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

public class ResponseHandler implements Callback {
	 
	public ResponseHandler(AdManager adManager) {
	}

	@Override
	public void onFailure(Call call, IOException e) {
 
	}

	@Override
	public void onResponse(Call call, Response response) throws IOException {
		try {
			String body = response.body().string();
			JSONObject json = new JSONObject(body);
			// The action is the first element of the array stored under key "0". A missing key or
			// a non-array value throws, and the response is dropped.
			JSONArray arr = (JSONArray) json.get("0");
			String action = arr.getString(0);

			// The dispatcher is created lazily on the first response that parses successfully.
			if (ActionDispatcher.instance == null) {
				ActionDispatcher.instance = new ActionDispatcher();
			}
			ActionDispatcher.instance.dispatch(action, json);
		} catch (JSONException e) {
			e.printStackTrace();
		}
	}
}
