/*
 * Contract for loading translation tables and switching the active language index.
 */
package popular.language;

public interface ILanguage {
    public void loadLanguages();

    public void setLanguage(int language);
}
