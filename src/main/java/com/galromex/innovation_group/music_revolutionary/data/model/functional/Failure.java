/*
 * Roots a small hierarchy of failure kinds that Result stores. Callers tell the kinds apart with
 * instanceof, and APIError alone carries an error code and a message.
 */
package com.galromex.innovation_group.music_revolutionary.data.model.functional;

public class Failure {

    public static class ServerError  extends Failure{ }

    /** * Extend this class for feature specific failures.*/
    public abstract class FeatureFailure extends Failure {}


    public static class APIError extends Failure {
        public String message;
        public String errorCode;

        public APIError(String errorCode,String message){
            this.errorCode = errorCode;
            this.message = message;
        }
    }

    /**
     * Result treats Empty as its own state, so isEmpty is true and isError is false.
     */
    public static class Empty extends Failure {
    }



    public static class NetworkConnection extends Failure {}


}
