/*
 * Builds and fills the SQLite table files, which catalogues sticker assets as one row per folder
 * or file with its name, parent name, type and a content URI under CONTENT_PROVIDER_URI. Callers
 * get an instance through newInstance. onCreate, and onUpgrade on any version change, rebuild the
 * table from the stickers.sql asset. When that asset cannot be opened, they walk the asset tree
 * recursively with readAssets instead. loadDataFromAsset returns null on IOException, and that
 * null is what selects between the two fill paths.
 */
package drarorel.palmeralabs.com.temaplatestickers.Model;

import android.content.Context;
import android.content.res.Resources;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.util.Log;

import drarorel.palmeralabs.com.temaplatestickers.BuildConfig;

import java.io.IOException;
import java.io.InputStream;

public class DataBaseModel extends SQLiteOpenHelper {

    public static final String TABLE_FILES  = "files";

    public static final String COLUMN_ID_ROW = "_id";
    public static final String COLUMN_NAME_FILE = "file_name";
    public static final String COLUMN_TYPE_FILE = "type";
    public static final String COLUMN_PARENT = "parent";
    public static final String COLUMN_URI = "uri";

    private static String DATABASE_NAME = "stickers.db";
    public static String FILE_DB = "stickers.sql";
    private final String DROP_TABLE_FILES = "DROP TABLE IF EXISTS " + '"'+TABLE_FILES+'"'+";";
    private final String CREATE_TABLE_FILES = "CREATE TABLE `files` (" +
            "`_id` INTEGER PRIMARY KEY AUTOINCREMENT," +
            "`file_name` TEXT," +
            "`type` TEXT," +
            "`parent` TEXT," +
            "`uri` TEXT" +
            ");";
    private Context context ;

    /**
     * Maps each constant to the text stored in the type column: FOLDER gives "folder" and FILE
     * gives "file".
     */
    public enum TYPE_FILE {
        FOLDER(0),FILE(1);
        String values  ="";
        TYPE_FILE(int typeId) {
            switch (typeId){
                case 0: { values = "folder";break; }
                case 1: { values = "file"; break; }
            }
        }
        public String getValue(){
            return  values;
        }
    }

    private DataBaseModel(Context context) {
        super(context, DATABASE_NAME, null, BuildConfig.DATABASE_VERSION);
        this.context = context;
    }

    public static DataBaseModel newInstance(Context context) {
        return new DataBaseModel(context);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        // Dropping the table first lets onUpgrade reuse this method, because old rows are
        // discarded before the table is rebuilt.
        db.execSQL(DROP_TABLE_FILES);
        db.execSQL(CREATE_TABLE_FILES);
        String base = loadDataFromAsset(FILE_DB);
        if(base!=null) {
            Log.d("INIT DB", "init");
            readSQLFile(db);
        } else
            readAssets("","",db);
    }

    @Override
    public void onUpgrade(SQLiteDatabase sqLiteDatabase, int oldVersion, int newVersion) {
        if( oldVersion != newVersion ){
            onCreate(sqLiteDatabase);
        }
    }

    /**
     * Inserts one folder row for path, then a file row for each leaf asset and a recursive call
     * for each child that has entries of its own. Example: path "a/b" becomes "a/b/" and parts are
     * [a, b], so the folder row gets file_name prevPath "b", parent "a" and a URI ending "a/b/". A
     * leaf "x.png" inside it gets parent "b" and a URI ending "a/b/x.png". At the root, path and
     * parentPath stay empty. A directory with no entries lists as length 0, so it is recorded as a
     * file.
     */
    private void readAssets(String path,String prevPath, SQLiteDatabase db) {
        Resources resources = context.getResources();
        try {
            String[] assets = resources.getAssets().list(path);
            path += (path.length() > 0) ? "/" : "";

            String[] parts = path.split("/");
            String parentPath = "";
            if(parts.length >1)parentPath = parts[parts.length-2];
            db.execSQL(
                "INSERT INTO " + TABLE_FILES+
                "( file_name,parent,uri,type) values(?, ?, ?, ? );",
                new Object[]{prevPath, parentPath, BuildConfig.CONTENT_PROVIDER_URI + path, TYPE_FILE.FOLDER.getValue()}
            );
            for (String asset : assets) {
                String _path = "";
                if( path.length() == 0 ){
                    _path = asset;
                } else _path = path + asset;
                if (resources.getAssets().list(_path).length > 0) {
                    readAssets(_path,asset,db);
                } else {
                    db.execSQL(
                            "INSERT INTO " + TABLE_FILES+
                                "( file_name,parent,uri,type) values(?, ?, ?, ? );",
                            new Object[]{asset, prevPath, BuildConfig.CONTENT_PROVIDER_URI + path + asset, TYPE_FILE.FILE.getValue()}
                        );
                }
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    private void readSQLFile(SQLiteDatabase db) {
        String sqls = loadDataFromAsset(FILE_DB);
        if(sqls == null) return;
        // Each piece between semicolons runs as its own statement, and a failing piece is logged
        // and skipped so the remaining ones still run.
        String[] allSqls = sqls.split(";");
        for(String sql:allSqls) {
            Log.d("INIT DB", sql);
            try {
                db.execSQL(sql);
            } catch (Exception e) {
                Log.d("queryDB", sqls + " Exception ->  Type: " + e.toString());
            }
        }
    }

    public String loadDataFromAsset(String fileName) {
        String text = null;
        try {
            InputStream is = context.getAssets().open(fileName);
            byte[] buffer = new byte[is.available()];
            is.read(buffer);
            is.close();
            text = new String(buffer);
        } catch(IOException ex) { text= null; }

        return text;
    }

}
