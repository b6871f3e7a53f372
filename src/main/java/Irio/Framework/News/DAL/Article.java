package Irio.Framework.News.DAL;

/**
 * One item of the newspaper's feed.
 */
public class Article
{
    /**
     * Each field stays null when its item has no element of that name.
     */
    public String title;
    public String link;
    public String date;
}
