package es.obbera.gtaximvtaxand.framework.persistence;

import android.text.TextUtils;

import es.obbera.gtaximvtaxand.framework.application.Application;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.List;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Clase que gestiona los accesos a ficheros.
 * <p>
 */
public final class FileManager {

    private static final Logger LOG = LoggerFactory.getLogger(FileManager.class);

    // Singleton
    private static FileManager sInstance;

    // Definicion del introductor de BOM caracteristico para UTF-8
    static final byte[] UTF8_BOM = { (byte)0xEF, (byte)0xBB, (byte)0xBF };
    // Definicion del caracter seprador utilizado en la plantilla csv
    private static final String delimiter = ";";

    /**
     * Devuelve una instancia única del gestor de ficheros.
     *
     * @return FileManager.
     */
    public static FileManager getInstance() {
        synchronized (FileManager.class) {
            if (sInstance == null) {
                sInstance = new FileManager();
            }
        }
        return sInstance;
    }

    /**
     * Genera o plantilla CSV.
     *
     * @param headers   Cabecera de la plantilla.
     * @param elements  Valores a añadir a la plantilla
     * @param tempFile    Nombre de la plantilla temporal.
     * @return File.
     */
    public File exportToCache(String[] headers, List<String[]> elements, String tempFile) throws IOException {
        StringBuilder builder = new StringBuilder();
        // A null headers array or a null element list simply omits that part, so with both null
        // the file holds only the BOM.
        if (headers != null){
            builder.append(TextUtils.join(delimiter, headers));
            builder.append("\n");
        }
        if(elements!=null){
            for(int i=0;i<elements.size();i++){
                // Values are joined without quoting, so a value containing ";" or a newline shifts
                // columns. For example, {"a","b;c"} becomes the line a;b;c.
                builder.append(TextUtils.join(delimiter, elements.get(i)));
                builder.append("\n");
            }
        }
        // Creacion del stream al fichero
        FileOutputStream stream = new FileOutputStream(new File(Application.getInstance().getCacheDir(), tempFile));
        try {
            // Receta de escritura en formato UTF-8
            stream.write(UTF8_BOM);
            stream.write(builder.toString().getBytes());
        } finally {
            // The stream is closed even when a write fails, and the IOException still reaches the
            // caller.
            stream.close();
        }
        return new File(Application.getInstance().getCacheDir(), tempFile);
    }

}
