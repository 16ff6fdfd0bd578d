package es.obbera.gtaximvtaxand.framework.exception;

/**
 * {@link UnauthorizedException} es la respuesta de tipo <code>401</code>
 * que confirma que se necesita autenticar el cliente antes de permitir la respuesta.
 */
public class UnauthorizedException extends HttpException
{
    /**
     * UnauthorizedException copy constructor.
     *
     * @param cause The cause.
     */
    public UnauthorizedException(Throwable cause)
    {
        // The 401 meaning comes only from the class type; nothing in the instance holds the status
        // number.
        super(cause);
    }

    /**
     * UnauthorizedException constructor.
     *
     * @param msg The detailed message.
     * @param cause The cause.
     */
    public UnauthorizedException(String msg, Throwable cause)
    {
        // Same chain as the base classes: message and cause pass through HttpException to
        // RuntimeException.
        super(msg, cause);
    }

    /**
     * UnauthorizedException constructor.
     *
     * @param msg The detailed message.
     */
    public UnauthorizedException(String msg)
    {
        // Message-only form, with no cause attached.
        super(msg);
    }

    /**
     * UnauthorizedException empty constructor.
     */
    public UnauthorizedException()
    {
    }
}
