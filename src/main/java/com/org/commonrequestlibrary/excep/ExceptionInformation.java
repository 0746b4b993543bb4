/*
 * Turns a caught Throwable and an ExceptionType into a short text and hands both to the listener
 * set through setExceptionInformationInterface. For USER_TOKEN_ERROR it also forwards the request
 * address to EventMsgLogSendUtils, so a token failure reaches both the listener and that relay.
 * With no listener set nothing happens, not even the relay step.
 */
package com.org.commonrequestlibrary.excep;

public class ExceptionInformation {


    private ExceptionInformationInterface exceptionInformationInterface;

    private  String  errorInformation;

    public ExceptionInformation() {
    }

    public void onException(Throwable e, ExceptionType exceptionType,String httpApi) {
        if (exceptionInformationInterface == null) return;
        switch (exceptionType) {
            case CONNECT_ERROR:
                errorInformation = "Connect error";
                exceptionInformationInterface.exceptionInformationResult(e,errorInformation);
                break;
            case CONNECT_TIMEOUT:
                errorInformation = "Connection timeout";
                exceptionInformationInterface.exceptionInformationResult(e,errorInformation);
                break;
            case BAD_NETWORK:
                errorInformation = "HTTP error";
                exceptionInformationInterface.exceptionInformationResult(e,errorInformation);
                break;
            case PARSE_ERROR:
                errorInformation = "Failed to parse data";
                exceptionInformationInterface.exceptionInformationResult(e,errorInformation);
                break;
            case  USER_TOKEN_ERROR:
                // The token case reports the bare text "2" instead of a readable sentence, unlike
                // every other branch.
                errorInformation="2";
                exceptionInformationInterface.exceptionInformationResult(e,errorInformation);
                EventMsgLogSendUtils.getInstance().senEventMsgInfo(httpApi);
                break;
            // UNKNOWN_ERROR shares the default branch, so any type without its own case gets the
            // same text.
            case UNKNOWN_ERROR:
            default:
                errorInformation = "Unknown error exception";
                exceptionInformationInterface.exceptionInformationResult(e,errorInformation);
                break;
        }


    }

    public void setExceptionInformationInterface(ExceptionInformationInterface exceptionInformationInterface) {
        this.exceptionInformationInterface = exceptionInformationInterface;
    }

    public interface ExceptionInformationInterface {
       void   exceptionInformationResult(Throwable e, String  result);
    }


    /**
     * Passes an empty address, so a token error reported through this overload relays an empty
     * string.
     */
    public void onException(Throwable e, ExceptionType exceptionType) {
        onException(e,exceptionType,"");
    }
}
