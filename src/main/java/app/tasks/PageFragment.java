/*
 * An empty Fragment subclass, used as the element type of PageAdapter's list.
 */
package app.tasks;

import androidx.fragment.app.Fragment;

public class PageFragment extends Fragment {
}
