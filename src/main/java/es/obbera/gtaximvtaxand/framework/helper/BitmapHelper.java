package es.obbera.gtaximvtaxand.framework.helper;

import android.content.Context;
import android.content.res.Resources;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Build;
import android.provider.MediaStore;
import android.util.Base64;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Clase de utilidad para mapas de bits.
 */
public final class BitmapHelper
{
    private static final Logger LOG = LoggerFactory.getLogger(BitmapHelper.class);

    /**
     * Constructor por defecto.
     */
    private BitmapHelper()
    {
    }

    /**
     * Codifica un mapa de bits en base 64 como una cadena.
     *
     * @param bitmap El mapa de bits.
     * @param compressFormat El formato de compresión a usar.
     * @param compressQuality La calidad de compresión, un entero entre 0 (compresión máxima) y 100
     *                        (sin compresión).
     *
     * @return Una representación de cadena de la imagen codificada en base 64.
     */
    public static String encodeToBase64(Bitmap bitmap,
                                        Bitmap.CompressFormat compressFormat,
                                        int compressQuality)
    {
        final ByteArrayOutputStream outputStream = new ByteArrayOutputStream();
        // The result of compress is ignored; if it fails, the stream stays empty and the method
        // returns an empty string.
        bitmap.compress(compressFormat, compressQuality, outputStream);

        // DEFAULT inserts line breaks every 76 characters, so decoders must accept wrapped input.
        return Base64.encodeToString(outputStream.toByteArray(), Base64.DEFAULT);
    }

    /**
     * Transforma una cadena codificada en Base64 a un mapa de bits.
     *
     * @param encodedString La imagen como cadena codificada en base64.
     *
     * @return El mapa de bits decodificado desde la cadena proporcionada.
     */
    public static Bitmap decodeBase64(String encodedString)
    {
        // Flag 0 equals Base64.DEFAULT; malformed input throws IllegalArgumentException.
        final byte[] decodedByte = Base64.decode(encodedString, 0);

        // Returns null when the bytes are not a decodable image.
        return BitmapFactory.decodeByteArray(decodedByte, 0, decodedByte.length);
    }

    /**
     * Obtiene la ruta donde se almacena la imagen desde la {@link Uri} de contenido.
     *
     * @param contentUri La {@link Uri} donde se almacena la imagen.
     * @param context El contexto de la aplicación.
     *
     * @return La ruta donde se almacena la imagen. De otra forma, <code>null</code> si la
     *          {@link Uri} es nula o la consulta no devuelve resultados.
     */
    public static String getImagePath(Uri contentUri, Context context)
    {
        String result = null;
        if(contentUri != null)
        {
            final String[] projection = { MediaStore.Images.Media.DATA };
            final Cursor cursor = context.getContentResolver().query(contentUri, projection, null, null, null);
            if(cursor != null)
            {
                try
                {
                    // An empty cursor leaves the result as null.
                    final boolean hasRow = cursor.moveToFirst();
                    final int idx = cursor.getColumnIndex(projection[0]);
                    // getColumnIndex returns -1 if DATA is absent from the result.
                    if(hasRow && idx != -1)
                    {
                        result = cursor.getString(idx);
                    }
                }
                finally
                {
                    // The cursor is always closed, even if an exception is thrown above.
                    cursor.close();
                }
            }
        }

        return result;
    }

    /**
     * Obtiene el {@link Drawable} desde la {@link Uri}.
     *
     * @param uri Una {@link Uri} válida.
     * @param context El contexto de la aplicación.
     *
     * @return El objeto {@link Drawable}.
     */
    public static Drawable getDrawableFromUri(Uri uri, Context context)
    {
        // uri must be non-null; a null uri throws here.
        final String scheme = uri.getScheme();
        Drawable result = null;
        if("content".equals(scheme) || "file".equals(scheme))
        {
            InputStream inputStream = null;
            try
            {
                inputStream = context.getContentResolver().openInputStream(uri);
                Resources res = null;
                // Resources are passed only when the target SDK is above M (23); at or below, null
                // is passed and no density scaling is applied.
                if(context.getApplicationInfo().targetSdkVersion > Build.VERSION_CODES.M)
                {
                    res = context.getResources();
                }
                result = Drawable.createFromResourceStream(res, null, inputStream, null);
            }
            catch(Exception ex)
            {
                // SLF4J uses {} placeholders, so {0} and {1} are printed literally and ex is
                // treated as the throwable.
                LOG.error("Unable to open content: {0}. {1}", uri, ex);
            }
            finally
            {
                if(inputStream != null)
                {
                    try
                    {
                        inputStream.close();
                    }
                    catch(IOException ex)
                    {
                        LOG.error("Unable to close content: {0}. {1}", uri, ex);
                    }
                }
            }
        }
        else
        {
            // Other schemes are passed as a plain path string; returns null if it cannot be
            // decoded.
            result = Drawable.createFromPath(uri.toString());
        }

        return result;
    }

    /**
     * Crea un nuevo mapa de bits escalado desde el mapa de bits existente utilizando el tamaño
     * máximo proporcionado.
     *
     * @param originalBitmap El mapa de bits original.
     * @param maxBytesSize El tamaño máximo en bytes que puede almacenar el mapa de bits.
     *
     * @return El nuevo mapa de bits escalado.
     */
    public static Bitmap createScaledBitmap(Bitmap originalBitmap, int maxBytesSize)
    {
        // Scales the pixel count by the byte budget, e.g. 4,000,000 bytes for 1000x1000 at 4 bytes
        // per pixel with a 1,000,000 limit gives 250,000 pixels.
        final int pixels =
                (int)(((float)maxBytesSize / (float)originalBitmap.getByteCount()) * originalBitmap.getHeight() * originalBitmap.getWidth());
        final float aspectRatio = (float)originalBitmap.getWidth() / (float)originalBitmap.getHeight();
        // height = sqrt(pixels / ratio), so width*height is close to pixels; 250,000 at ratio 1
        // gives 500x500.
        final int newHeight = (int)Math.sqrt(pixels / aspectRatio);

        // The third argument, true, enables bilinear filtering when scaling.
        return Bitmap.createScaledBitmap(originalBitmap, (int)(newHeight * aspectRatio), newHeight, true);
    }
}
