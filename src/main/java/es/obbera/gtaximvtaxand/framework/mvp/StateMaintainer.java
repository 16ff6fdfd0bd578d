package es.obbera.gtaximvtaxand.framework.mvp;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import java.util.HashMap;
import java.util.Map;

/**
 * Conserva objetos (los presentadores) entre recreaciones de la vista por cambios de
 * configuración, en un fragmento sin vista retenido.
 */
public class StateMaintainer {

    private final String mStateMaintainerTag;

    private StateMngFragment mStateMaintainerFrag;

    /**
     * @param fragmentManager Gestor de fragmentos; puede ser nulo todavía, pues se usa el que se
     *                        pasa a {@link #isFirstTime(FragmentManager)}
     * @param stateMaintainerTag Etiqueta del fragmento retenido
     */
    public StateMaintainer(FragmentManager fragmentManager, String stateMaintainerTag) {
        // The manager argument is not kept; only the tag is stored, and isFirstTime receives the
        // manager it uses.
        mStateMaintainerTag = stateMaintainerTag;
    }

    /**
     * Busca el fragmento retenido y, si no existe, lo crea.
     *
     * @param fragmentManager Gestor de fragmentos de la vista
     * @return true si el fragmento se ha creado ahora (primera vez)
     */
    public boolean isFirstTime(FragmentManager fragmentManager) {
        // Whatever fragment is registered under this tag must be a StateMngFragment, or this cast
        // throws ClassCastException.
        mStateMaintainerFrag = (StateMngFragment) fragmentManager.findFragmentByTag(mStateMaintainerTag);
        if (mStateMaintainerFrag == null) {
            mStateMaintainerFrag = new StateMngFragment();
            // commit() runs later, so findFragmentByTag may not see the fragment yet. Keeping the
            // instance in the field lets put and get work right away.
            fragmentManager.beginTransaction().add(mStateMaintainerFrag, mStateMaintainerTag).commit();
            return true;
        }
        return false;
    }

    /**
     * Guarda un objeto.
     *
     * @param key Clave
     * @param obj Objeto
     */
    public void put(String key, Object obj) {
        // put and get need isFirstTime to have run first; until then mStateMaintainerFrag is null.
        mStateMaintainerFrag.put(key, obj);
    }

    /**
     * Recupera un objeto guardado.
     *
     * @param key Clave
     * @return Objeto, o null
     */
    public Object get(String key) {
        return mStateMaintainerFrag.get(key);
    }

    /**
     * Fragmento sin vista retenido entre cambios de configuración.
     */
    public static class StateMngFragment extends Fragment {

        private final Map<String, Object> mData = new HashMap<>();

        @Override
        public void onCreate(Bundle savedInstanceState) {
            super.onCreate(savedInstanceState);
            // Retaining the instance keeps mData across activity recreation. Without it, every
            // recreation would find an empty map and build a new presenter.
            setRetainInstance(true);
        }

        void put(String key, Object obj) {
            mData.put(key, obj);
        }

        Object get(String key) {
            return mData.get(key);
        }
    }
}
