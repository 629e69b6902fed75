/*
 * Read access to category names and to the subcategories filed under a category id.
 */
package selviria.braindevelop.braintest;

import java.util.ArrayList;

public interface CategoryRepository {
    public ArrayList getCategories();
    
    public ArrayList getSubcategories(int categoryId);


    public int getSubcategoryCount(int categoryId);
}
