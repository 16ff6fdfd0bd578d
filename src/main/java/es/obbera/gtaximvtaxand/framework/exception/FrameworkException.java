package es.obbera.gtaximvtaxand.framework.exception;

/**
 * {@link FrameworkException} es la excepci&oacute;n base
 * a partir de la cual extienden todas las excepciones de
 * la librer&iacute;a.
 */
public class FrameworkException extends RuntimeException
{
    /**
     * FrameworkException copy constructor.
     *
     * @param cause The cause.
     */
    public FrameworkException(Throwable cause)
    {
        // Unchecked, so callers need no throws clause; the message is taken from the cause's
        // toString when a cause is given.
        super(cause);
    }

    /**
     * FrameworkException constructor.
     *
     * @param msg The detailed message.
     * @param cause The cause.
     */
    public FrameworkException(String msg, Throwable cause)
    {
        // Both message and cause are kept; getMessage returns msg, not the cause's text.
        super(msg, cause);
    }

    /**
     * FrameworkException constructor.
     *
     * @param msg The detailed message.
     */
    public FrameworkException(String msg)
    {
        // Only the message is set; the cause stays null until initCause is called.
        super(msg);
    }

    /**
     * FrameworkException empty constructor.
     */
    public FrameworkException()
    {
    }
}
