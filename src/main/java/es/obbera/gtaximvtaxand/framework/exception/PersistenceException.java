package es.obbera.gtaximvtaxand.framework.exception;

/**
 * {@link PersistenceException} es la excepción que envuelve los errores
 * de acceso a la base de datos.
 */
public class PersistenceException extends FrameworkException
{
    /**
     * PersistenceException copy constructor.
     *
     * @param cause The cause.
     */
    public PersistenceException(Throwable cause)
    {
        // DatabaseHelper.parseDate throws this for text that does not match its date pattern.
        super(cause);
    }
}
