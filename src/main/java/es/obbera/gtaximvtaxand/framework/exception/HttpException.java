package es.obbera.gtaximvtaxand.framework.exception;

/**
 * {@link HttpException} es la excepción base
 * a partir de la cual extienden las respuestas http de error.
 */
public class HttpException extends FrameworkException
{
    /**
     * HttpException copy constructor.
     *
     * @param cause The cause.
     */
    public HttpException(Throwable cause)
    {
        // Extends FrameworkException, so a catch of FrameworkException also receives every HTTP
        // error subtype.
        super(cause);
    }

    /**
     * HttpException constructor.
     *
     * @param msg The detailed message.
     * @param cause The cause.
     */
    public HttpException(String msg, Throwable cause)
    {
        // Passes message and cause unchanged to FrameworkException.
        super(msg, cause);
    }

    /**
     * HttpException constructor.
     *
     * @param msg The detailed message.
     */
    public HttpException(String msg)
    {
        // Message only; no status code is stored here, the subtype itself stands for the status.
        super(msg);
    }

    /**
     * HttpException empty constructor.
     */
    public HttpException()
    {
    }
}
