/*
 * Base for RxJava subscribers that turns a request's lifecycle into events on the shared bus.
 * onStart posts LOADING, onCompleted posts SUCCESS, and onError posts ERROR and then maps the
 * failure to an EventError with a user-facing text and a severity. Each status and error event
 * carries the object from getResponseType, which subclasses override to tag their events. onNext
 * is left to subclasses, which post or store the parsed response.
 */
package co.cyrevik.goldenpaddy.rest.subscriber;

import co.cyrevik.goldenpaddy.model.Message;
import co.cyrevik.goldenpaddy.rest.event.EventError;
import co.cyrevik.goldenpaddy.rest.event.EventStatus;
import co.cyrevik.goldenpaddy.utils.BusProvider;

import com.google.gson.Gson;

import java.io.IOException;
import java.net.SocketTimeoutException;
import java.net.UnknownHostException;

import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.adapter.rxjava.HttpException;

import rx.Subscriber;

public abstract class BaseSubscriber<S> extends Subscriber<S> {

    @Override
    public void onCompleted() {
        BusProvider.getInstance().post(new EventStatus(EventStatus.State.SUCCESS, getResponseType()));
    }

    @Override
    public void onError(Throwable e) {
        BusProvider.getInstance().post(new EventStatus(EventStatus.State.ERROR, getResponseType()));
        handleError(e);
    }

    /**
     * The default tag is null, so subclasses that do not override this post their status and error
     * events with a null type.
     */
    protected Object getResponseType() {
        return null;
    }

    @Override
    public void onStart() {
        BusProvider.getInstance().post(new EventStatus(EventStatus.State.LOADING, getResponseType()));
    }

    /**
     * The HTTP and IO checks are separate ifs, not else-branches. An HTTP code below 400 posts no
     * EventError here.
     */
    void handleError(Throwable e) {
        e.printStackTrace();

        if (e instanceof HttpException) {
            HttpException httpException = (HttpException) e;
            // Any code of 500 or more becomes an INFO "Server Error". The 4xx check below cannot
            // also match it.
            if (httpException.code() >= 500) //Server Error
                BusProvider.getInstance().post(new EventError("Server Error", EventError.Severity.INFO, getResponseType()));

            if (httpException.code() >= 400 && httpException.code() < 500) {
                //404 error
                if (httpException.code() == 404) {
                    BusProvider.getInstance().post(new EventError("API Not Ready.", EventError.Severity.INFO, getResponseType()));
                } else {
                    // For a 4xx other than 404, such as 422 with body {"message":"Invalid"}, the
                    // body is parsed into Message and a WARNING with "Invalid" is posted. If
                    // reading or JSON parsing fails, the text becomes "Server Error".
                    Message message = new Message();
                    try {
                        String response = httpException.response().errorBody().string();

                        // Only a JSON object with a message key is mapped; any other JSON object
                        // leaves the fresh Message as built.
                        if (new JSONObject(response).has("message"))
                            message = new Gson().fromJson(response, Message.class);

                    } catch (IOException e1) {
                        e1.printStackTrace();
                        message.message = "Server Error";
                    } catch (JSONException e1) {
                        e1.printStackTrace();
                        message.message = "Server Error";
                    }
                    BusProvider.getInstance().post(new EventError(message.message, EventError.Severity.WARNING, getResponseType()));
                }
            }
        }

        if (e instanceof IOException) {
            IOException ioException = (IOException) e;
            if (ioException instanceof UnknownHostException) {
                BusProvider.getInstance().post(new EventError("There is no connectivity to load the data", EventError.Severity.TOAST, getResponseType()));
            } else if (ioException instanceof SocketTimeoutException) {
                // Timeout errors are posted with a null type, while the other branches use
                // getResponseType.
                BusProvider.getInstance().post(new EventError("Poor Connection Detected, Please try again later", EventError.Severity.TOAST, null));
            } else {
                BusProvider.getInstance().post(new EventError("Connection Error", EventError.Severity.TOAST, getResponseType()));
            }
        }


    }

}
