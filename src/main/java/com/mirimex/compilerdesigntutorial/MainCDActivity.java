/*
 * Builds the start screen of a compiler-design tutorial: a two-level expandable list of chapters
 * and lessons, a bottom navigation bar, an options menu and an exit confirmation dialog.
 * prepareListData fills a list of chapter titles and a map from each title to its lesson titles,
 * and onCreate hands both to the list adapter. The position of a chapter in the title list and of
 * a lesson in its chapter's list are the same numbers the child-click handler tests to decide what
 * to open. A lesson either starts PDF_Show with "filename" and "title" extras or opens a video
 * link through an ACTION_VIEW intent. Back presses and the menu's exit item both lead to a dialog
 * that can end the whole process.
 */
package com.mirimex.compilerdesigntutorial;

import android.app.AlertDialog;
import android.content.ActivityNotFoundException;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.design.widget.BottomNavigationView;
import android.support.v7.app.AppCompatActivity;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.ExpandableListView;
import android.widget.TextView;
import android.widget.Toast;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Keeps the list data and view references in fields so that the anonymous listeners created in
 * onCreate and in the field initializer below can reach them after onCreate returns.
 */
public class MainCDActivity extends AppCompatActivity {

    /**
     * Shared by the child-click handler, the About menu item and the bottom bar's About and video
     * items; it holds whichever intent was built most recently, so each of those paths assigns a
     * new Intent to it before starting it.
     */
    Intent intent;
    /**
     * Created in onCreate from listDataHeader and listDataChild, which means it can only be built
     * after prepareListData has filled those two fields.
     */
    ExpandableListAdapter listAdapter;
    ExpandableListView expListView;
    /**
     * Chapter titles in display order; the index of each title is the groupPosition the
     * child-click handler compares against, so reordering or inserting a title changes which
     * branch that chapter's lessons are sent to.
     */
    List<String> listDataHeader;
    /**
     * Maps each chapter title to its lesson titles; because it is keyed by the title string, two
     * chapters with equal titles would share one entry and the later put would replace the earlier
     * lesson list.
     */
    HashMap<String, List<String>> listDataChild;
    /**
     * Base index for the header lookups in prepareListData, where it is set to 0, so menuid+4
     * reads the fifth title in listDataHeader.
     */
    int menuid;

    /**
     * Group position of the chapter expanded last, or -1 before any chapter has been expanded; the
     * expand listener uses it to keep at most one chapter open at a time.
     */
    private int lastPosition = -1;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The layout has to be set before the findViewById calls below, since those look up the
        // navigation bar and the list inside this layout.
        setContentView(R.layout.activity_cd_main );


        BottomNavigationView navigation = findViewById(R.id.navigation);
        // mOnNavigationItemSelectedListener is assigned by its field initializer while the
        // activity object is being constructed, so it is already non-null when it is registered
        // here.
        navigation.setOnNavigationItemSelectedListener(mOnNavigationItemSelectedListener);

        // get the listview
        expListView = findViewById(R.id.explist);

        // preparing list data
        prepareListData();
        // prepareListData has to run before this line: it creates the header list and the map this
        // constructor receives, and without it both fields would still hold their default null
        // values.
        listAdapter = new ExpandableListAdapter(this, listDataHeader, listDataChild);

        // setting list adapter
        expListView.setAdapter(listAdapter);

        // listener for group heading click
        expListView.setOnGroupExpandListener(new ExpandableListView.OnGroupExpandListener() {
            @Override
            public void onGroupExpand(int groupPosition) {
                // Collapses the previously recorded chapter when a different one opens; for
                // example, expanding group 3 while lastPosition is 1 collapses group 1. The very
                // first expansion (lastPosition -1) and re-expanding the recorded group skip the
                // collapse.
                if (lastPosition != -1
                        && groupPosition != lastPosition) {
                    expListView.collapseGroup(lastPosition);
                }
                // Updated on every expansion, even when nothing was collapsed, so the next
                // expansion knows which chapter to close. Collapsing a chapter by hand does not
                // reset it, so a later expansion may call collapseGroup on a group that is already
                // closed.
                lastPosition = groupPosition;
            }
        });

        // listview on child click listener
        expListView.setOnChildClickListener(new ExpandableListView.OnChildClickListener() {
            // Maps a (groupPosition, childPosition) pair to a lesson. Positions are 0-based while
            // the trailing numbers in prepareListData start at 01: header //05 "TOP-DOWN PARSING"
            // is group 4, and its entry 05-0202 "VIDEO: Predictive Parser" is child 2, which the
            // group 4 branch sends to a video link. Adding, removing or moving a lesson in
            // prepareListData therefore needs the matching branch here to move as well.
            @Override
            public boolean onChildClick(ExpandableListView parent, View v, int groupPosition, int childPosition, long id) {
                // Group 0 is "COMPILER DESIGN" with the Compiler list; children 1 and 3 are its
                // two VIDEO entries and the other four open documents.
                if (groupPosition == 0){
                    if (childPosition ==0) {
                        // Every document branch builds the same kind of intent for PDF_Show with
                        // the two extras "filename" and "title"; a new document lesson needs both
                        // keys set the same way.
                        intent = new Intent(getApplicationContext(), PDF_Show.class);
                        intent.putExtra("filename", "01_01_Compiler_Intro");
                        intent.putExtra("title", "Compiler Design:Introduction & Applications");
                    }else if (childPosition ==1) {
                        // Video entries build a local intent and start it at once, then return
                        // true, so the shared startActivity(intent) at the end of the method is
                        // skipped and the intent field keeps its earlier value.
                        Intent i = new Intent(Intent.ACTION_VIEW, Uri.parse("https://youtu.be/dd0_VMpqF50"));
                        startActivity(i);
                        return true;

                    }else if (childPosition ==2) {
                        intent = new Intent(getApplicationContext(), PDF_Show.class);
                        intent.putExtra("filename", "01_02_CompilerPhase");
                        intent.putExtra("title", "Phases of Compiler");
                    }else if (childPosition == 3){
                        Intent i = new Intent(Intent.ACTION_VIEW, Uri.parse("https://youtu.be/okqUyyT_y-U"));
                        startActivity(i);
                        return true;
                    }else if (childPosition == 4){
                        intent = new Intent(getApplicationContext(), PDF_Show.class);
                        intent.putExtra("filename", "01_03_Bootstrapping");
                        intent.putExtra("title", "Bootstrapping");
                    }else if (childPosition == 5){
                        intent = new Intent(getApplicationContext(), PDF_Show.class);
                        intent.putExtra("filename", "01_04_SymbolTable");
                        intent.putExtra("title", "Symbol Table and Error Recovery");
                    }

                }else if(groupPosition == 1){
                    if (childPosition ==0){
                        intent = new Intent(getApplicationContext(), PDF_Show.class);
                        intent.putExtra("filename", "02_01_Lexical_Token");
                        intent.putExtra("title", "Lexical Analyzer: Token Representation");
                    }else if (childPosition ==1){
                        intent = new Intent(getApplicationContext(), PDF_Show.class);
                        intent.putExtra("filename", "02_02_Lexical_RE");
                        intent.putExtra("title", "Lexical Analyzer: Regular Expression");
                    }else if (childPosition == 2){
                        Intent i = new Intent(Intent.ACTION_VIEW, Uri.parse("https://youtu.be/z6cIZrBdTOU"));
                        startActivity(i);
                        return true;
                    }else if (childPosition == 3){
                        intent = new Intent(getApplicationContext(), PDF_Show.class);
                        intent.putExtra("filename", "02_03_Lexical_FSA");
                        intent.putExtra("title", "Lexical Analyzer: Finite State Automata");
                    }else if (childPosition == 4){
                        Intent i = new Intent(Intent.ACTION_VIEW, Uri.parse("https://youtu.be/2WtDlCGDjFU"));
                        startActivity(i);
                        return true;
                    }
                }else if(groupPosition == 2){
                    if (childPosition ==0){
                        intent = new Intent(getApplicationContext(), PDF_Show.class);
                        intent.putExtra("filename", "02_04_Lexical_RE-NFA-DFA");
                        intent.putExtra("title", "Lexical Analyzer: Thompson Construction (RE-NFA-DFA)");
                    }else if (childPosition == 1){
                        Intent i = new Intent(Intent.ACTION_VIEW, Uri.parse("https://youtu.be/7NA69TEd2iQ"));
                        startActivity(i);
                        return true;
                    }else if (childPosition ==2){
                        intent = new Intent(getApplicationContext(), PDF_Show.class);
                        intent.putExtra("filename", "02_05_Lexical_RE-DFA");
                        intent.putExtra("title", "Lexical Analyzer: Regular Expression to DFA");
                    }else if (childPosition == 3){
                        Intent i = new Intent(Intent.ACTION_VIEW, Uri.parse("https://youtu.be/Ze-T1XehqJs"));
                        startActivity(i);
                        return true;
                    }else if (childPosition == 4){
                        intent = new Intent(getApplicationContext(), PDF_Show.class);
                        intent.putExtra("filename", "02_06_DFA_Optimize");
                        intent.putExtra("title", "Lexical Analyzer: DFA Optimization");
                    }
                }else if(groupPosition == 3){
                    if (childPosition ==0){
                        intent = new Intent(getApplicationContext(), PDF_Show.class);
                        intent.putExtra("filename", "03_01_CFG");
                        intent.putExtra("title", "Syntax Analyzer: Context Free Grammar(CFG)");
                    }else if (childPosition ==1){
                        intent = new Intent(getApplicationContext(), PDF_Show.class);
                        intent.putExtra("filename", "03_02_LeftFactor");
                        intent.putExtra("title", "Syntax Analyzer: Left Factoring");
                    }else if (childPosition == 2){
                        intent = new Intent(getApplicationContext(), PDF_Show.class);
                        intent.putExtra("filename", "03_03_LeftRecursive");
                        intent.putExtra("title", "Syntax Analyzer: Left Recursion");
                    }else if (childPosition ==3){
                        intent = new Intent(getApplicationContext(), PDF_Show.class);
                        intent.putExtra("filename", "03_04_Parser_Intro");
                        intent.putExtra("title", "Syntax Analyzer: Parser (Introduction)");
                    }
                }else if(groupPosition == 4){
                    if (childPosition ==0){
                        intent = new Intent(getApplicationContext(), PDF_Show.class);
                        intent.putExtra("filename", "04_01_RecursiveDescent");
                        intent.putExtra("title", "Top-Down Parser: Recursive Descent Parser");
                    }else if (childPosition == 1){
                        intent = new Intent(getApplicationContext(), PDF_Show.class);
                        intent.putExtra("filename", "04_02_PredictiveParsing");
                        intent.putExtra("title", "Top-Down Parser: Predictive Parsing (Introduction)");
                    }else if (childPosition == 2){
                        Intent i = new Intent(Intent.ACTION_VIEW, Uri.parse("https://youtu.be/A4cdRszc7xU"));
                        startActivity(i);
                        return true;
                    }else if (childPosition == 3){
                        intent = new Intent(getApplicationContext(), PDF_Show.class);
                        intent.putExtra("filename", "04_03_PP_Algorithm");
                        intent.putExtra("title", "Top-Down Parser: Predictive Parsing (Algorithm)");
                    }else if (childPosition ==4){
                        intent = new Intent(getApplicationContext(), PDF_Show.class);
                        intent.putExtra("filename", "04_04_FIRST");
                        intent.putExtra("title", "Top-Down Parser: Predictive Parsing (FIRST Operation)");
                    }else if (childPosition == 5){
                        Intent i = new Intent(Intent.ACTION_VIEW, Uri.parse("https://youtu.be/7gUtHJv4Dy0"));
                        startActivity(i);
                        return true;
                    }else if (childPosition == 6){
                        intent = new Intent(getApplicationContext(), PDF_Show.class);
                        intent.putExtra("filename", "04_05_FOLLOW");
                        intent.putExtra("title", "Top-Down Parser: Predictive Parsing (FOLLOW Operation)");
                    }else if (childPosition == 7){
                        Intent i = new Intent(Intent.ACTION_VIEW, Uri.parse("https://youtu.be/4lGWlGHvQ1w"));
                        startActivity(i);
                        return true;
                    }else if (childPosition == 8){
                        intent = new Intent(getApplicationContext(), PDF_Show.class);
                        intent.putExtra("filename", "04_06_LL_ParsingTable");
                        intent.putExtra("title", "Top-Down Parser: Predictive Parsing (Table Construction)");
                    }else if(childPosition == 9){
                        Intent i = new Intent(Intent.ACTION_VIEW, Uri.parse("https://youtu.be/GVXi9N-LFz8"));
                        startActivity(i);
                        return true;
                    }
                }else if(groupPosition == 5){
                    if (childPosition==0){
                        intent = new Intent(getApplicationContext(), PDF_Show.class);
                        intent.putExtra("filename", "04_07_PP_Example-1");
                        intent.putExtra("title", "Parsing Table Construction: Example-1");
                    }else if (childPosition ==1){
                        intent = new Intent(getApplicationContext(), PDF_Show.class);
                        intent.putExtra("filename", "04_08_PP_Example-2");
                        intent.putExtra("title", "Parsing Table Construction: Example-2");
                    }else if (childPosition ==2){
                        intent = new Intent(getApplicationContext(), PDF_Show.class);
                        intent.putExtra("filename", "04_09_PP_Example-3");
                        intent.putExtra("title", "Parsing Table Construction: Example-3 & 4");
                    }
                }else if (groupPosition == 6){
                    if (childPosition ==0){
                        intent = new Intent(getApplicationContext(), PDF_Show.class);
                        intent.putExtra("filename", "05_01_BottomUp_Intro");
                        intent.putExtra("title", "Bottomup Parsing: Introduction");
                    }else if (childPosition == 1){
                        Intent i = new Intent(Intent.ACTION_VIEW, Uri.parse("https://youtu.be/LYt-SBENHO0"));
                        startActivity(i);
                        return true;
                    }else if (childPosition == 2){
                        intent = new Intent(getApplicationContext(), PDF_Show.class);
                        intent.putExtra("filename", "05_03_SLR_Introduction");
                        intent.putExtra("title", "Bottomup Parser: Simple LR (SLR) (Introduction)");
                    }else if (childPosition == 3){
                        Intent i = new Intent(Intent.ACTION_VIEW, Uri.parse("https://youtu.be/Vd4khGpGSlo"));
                        startActivity(i);
                        return true;
                    }else if (childPosition ==4){
                        intent = new Intent(getApplicationContext(), PDF_Show.class);
                        intent.putExtra("filename", "05_04_SLR_GOTO");
                        intent.putExtra("title", "Bottomup Parsing: SLR (GOTO Operation)");
                    }else if (childPosition == 5){
                        Intent i = new Intent(Intent.ACTION_VIEW, Uri.parse("https://youtu.be/lEA5apunnHI"));
                        startActivity(i);
                        return true;
                    }else if (childPosition == 6){
                        intent = new Intent(getApplicationContext(), PDF_Show.class);
                        intent.putExtra("filename", "05_05_SLR_TableConstruction");
                        intent.putExtra("title", "Bottomup Parsing: SLR (Table Construction)");
                    }else if(childPosition == 7){
                        Intent i = new Intent(Intent.ACTION_VIEW, Uri.parse("https://youtu.be/cOg5n5L63Hk"));
                        startActivity(i);
                        return true;
                    }
                }else if (groupPosition == 7){
                    if (childPosition ==0){
                        Intent i = new Intent(Intent.ACTION_VIEW, Uri.parse("https://youtu.be/FwLsokASb2U"));
                        startActivity(i);
                        return true;
                    }else if (childPosition ==1){
                        Intent i = new Intent(Intent.ACTION_VIEW, Uri.parse("https://youtu.be/sE7C6aa_5-k"));
                        startActivity(i);
                        return true;
                    }else if (childPosition ==2){
                        intent = new Intent(getApplicationContext(), PDF_Show.class);
                        intent.putExtra("filename", "05_07_SLR_String_Derivation");
                        intent.putExtra("title", "SLR: String Derivation and Conflicts");
                    }else if (childPosition == 3){
                        Intent i = new Intent(Intent.ACTION_VIEW, Uri.parse("https://youtu.be/Pcm8oM_qo5c"));
                        startActivity(i);
                        return true;
                    }
                }else if (groupPosition == 8){
                    if (childPosition ==0){
                        intent = new Intent(getApplicationContext(), PDF_Show.class);
                        intent.putExtra("filename", "05_08_Look_Ahead_LR");
                        intent.putExtra("title", "Bottomup Parsing: Look Ahead LR (LALR)");
                    }else if (childPosition ==1){
                        intent = new Intent(getApplicationContext(), PDF_Show.class);
                        intent.putExtra("filename", "05_09_Yacc");
                        intent.putExtra("title", "yacc Language");
                    }
                }else if (groupPosition == 9){
                    if (childPosition ==0){
                        intent = new Intent(getApplicationContext(), PDF_Show.class);
                        intent.putExtra("filename", "05_02_OPP");
                        intent.putExtra("title", "Bottomup Parsing: Operator Precedence Parser");
                    }else if (childPosition == 1){
                        Intent i = new Intent(Intent.ACTION_VIEW, Uri.parse("https://youtu.be/ykhejjmJVpc"));
                        startActivity(i);
                        return true;
                    }
                }else if (groupPosition == 10){
                    if (childPosition ==0){
                        intent = new Intent(getApplicationContext(), PDF_Show.class);
                        intent.putExtra("filename", "06_01_SDT_Intro");
                        intent.putExtra("title", "SDD: Introduction");
                    }else if (childPosition == 1){
                        Intent i = new Intent(Intent.ACTION_VIEW, Uri.parse("https://youtu.be/sjgDX22O728"));
                        startActivity(i);
                        return true;
                    }else if (childPosition == 2){
                        intent = new Intent(getApplicationContext(), PDF_Show.class);
                        intent.putExtra("filename", "06_02_AttributeGrammer");
                        intent.putExtra("title", "SDD: Attributed Grammar");
                    }else if(childPosition == 3){
                        Intent i = new Intent(Intent.ACTION_VIEW, Uri.parse("https://youtu.be/BfdjvmDCwq8"));
                        startActivity(i);
                        return true;
                    }else if (childPosition == 4){
                        intent = new Intent(getApplicationContext(), PDF_Show.class);
                        intent.putExtra("filename", "06_03_SIAttributes");
                        intent.putExtra("title", "SDD: Synthesize/Inherited Attribute");
                    }else if (childPosition == 5){
                        Intent i = new Intent(Intent.ACTION_VIEW, Uri.parse("https://youtu.be/HCtkXqJNl-o"));
                        startActivity(i);
                        return true;
                    }else if (childPosition == 6){
                        intent = new Intent(getApplicationContext(), PDF_Show.class);
                        intent.putExtra("filename", "06_04_SyntaxTree");
                        intent.putExtra("title", "SDD: Syntax Tree");
                    }else if (childPosition == 7){
                        Intent i = new Intent(Intent.ACTION_VIEW, Uri.parse("https://youtu.be/ZPBaaHl8XNE"));
                        startActivity(i);
                        return true;
                    }else if (childPosition == 8){
                        intent = new Intent(getApplicationContext(), PDF_Show.class);
                        intent.putExtra("filename", "06_05_DAG");
                        intent.putExtra("title", "SDD: Directed Acyclic Graph(DAG)");
                    }else if (childPosition == 9){
                        Intent i = new Intent(Intent.ACTION_VIEW, Uri.parse("https://youtu.be/Kd8yITVtskg"));
                        startActivity(i);
                        return true;
                    }
                }else if(groupPosition == 11){
                    if (childPosition ==0){
                        intent = new Intent(getApplicationContext(), PDF_Show.class);
                        intent.putExtra("filename", "07_01_ICG_Introduction");
                        intent.putExtra("title", "Intermediate Code Generation: Introduction");
                    }else if (childPosition == 1){
                        Intent i = new Intent(Intent.ACTION_VIEW, Uri.parse("https://youtu.be/heOyIPs5MdY"));
                        startActivity(i);
                        return true;
                    }else if (childPosition == 2){
                        intent = new Intent(getApplicationContext(), PDF_Show.class);
                        intent.putExtra("filename", "07_02_TranslationScheme");
                        intent.putExtra("title", "Translation Scheme: Introduction");
                    }else if (childPosition == 3){
                        Intent i = new Intent(Intent.ACTION_VIEW, Uri.parse("https://youtu.be/bS1tx_p0L-Q"));
                        startActivity(i);
                        return true;
                    }else if (childPosition == 4){
                        intent = new Intent(getApplicationContext(), PDF_Show.class);
                        intent.putExtra("filename", "07_03_TS_Arithmetic_Expression");
                        intent.putExtra("title", "Translation Scheme: Arithmetic Expression");
                    }else if (childPosition == 5){
                        Intent i = new Intent(Intent.ACTION_VIEW, Uri.parse("https://youtu.be/-l78OpfGS9c"));
                        startActivity(i);
                        return true;
                    }
                }else if (groupPosition == 12){
                    if (childPosition ==0){
                        intent = new Intent(getApplicationContext(), PDF_Show.class);
                        intent.putExtra("filename", "07_04_TS_Boolean_Expression");
                        intent.putExtra("title", "Translation Scheme: Boolean Expression");
                    }else if (childPosition == 1){
                        Intent i = new Intent(Intent.ACTION_VIEW, Uri.parse("https://youtu.be/uplWl8tmGJw"));
                        startActivity(i);
                        return true;
                    }else if (childPosition == 2){
                        intent = new Intent(getApplicationContext(), PDF_Show.class);
                        intent.putExtra("filename", "07_05_Example_R_BE");
                        intent.putExtra("title", "Example: Relation & Boolean Expression");
                    }
                }else if (groupPosition ==13){
                    if (childPosition ==0){
                        intent = new Intent(getApplicationContext(), PDF_Show.class);
                        intent.putExtra("filename", "07_06_TS_IF");
                        intent.putExtra("title", "Translation Scheme: Flow-Control (if-then-else)");
                    }else if (childPosition == 1){
                        Intent i = new Intent(Intent.ACTION_VIEW, Uri.parse("https://youtu.be/YjXSW9gOXp8"));
                        startActivity(i);
                        return true;
                    }else if (childPosition == 2){
                        intent = new Intent(getApplicationContext(), PDF_Show.class);
                        intent.putExtra("filename", "07_07_Example_IF");
                        intent.putExtra("title", "Example: Flow-Control (if-then-else)");
                    }else if (childPosition == 4){
                        intent = new Intent(getApplicationContext(), PDF_Show.class);
                        intent.putExtra("filename", "07_08_TS_Loop");
                        intent.putExtra("title", "Translation Scheme: Flow-Control (Loop)");
                    }else if (childPosition == 5){
                        Intent i = new Intent(Intent.ACTION_VIEW, Uri.parse("https://youtu.be/pqTjh8HLP2E"));
                        startActivity(i);
                        return true;
                    }else if (childPosition == 3){
                        Intent i = new Intent(Intent.ACTION_VIEW, Uri.parse("https://youtu.be/jNVjnK_W4SQ"));
                        startActivity(i);
                        return true;
                    }else if (childPosition == 6){
                        intent = new Intent(getApplicationContext(), PDF_Show.class);
                        // This document name repeats the 07_08 prefix of the loop lesson above;
                        // only the full string tells the two apart.
                        intent.putExtra("filename", "07_08_TS_Example_Flow_Control");
                        intent.putExtra("title", "Example: Flow-Control");
                    }
                }else if (groupPosition == 14){
                    if (childPosition ==0){
                        intent = new Intent(getApplicationContext(), PDF_Show.class);
                        intent.putExtra("filename", "07_09_TS_ProcedureCall");
                        intent.putExtra("title", "Translation Scheme: Procedure Call");
                    }else if (childPosition == 1){
                        intent = new Intent(getApplicationContext(), PDF_Show.class);
                        intent.putExtra("filename", "07_10_TS_Array");
                        intent.putExtra("title", "Translation Scheme: Array");
                    }
                }else if (groupPosition == 15){
                    if (childPosition ==0){
                        intent = new Intent(getApplicationContext(), PDF_Show.class);
                        intent.putExtra("filename", "07_11_TAC");
                        intent.putExtra("title", "Three-Address Code (TAC)");
                    }else if (childPosition == 1){
                        Intent i = new Intent(Intent.ACTION_VIEW, Uri.parse("https://youtu.be/c034SRxfnEw"));
                        startActivity(i);
                        return true;
                    }else if (childPosition == 2){
                        intent = new Intent(getApplicationContext(), PDF_Show.class);
                        intent.putExtra("filename", "07_11_Example_TAC");
                        intent.putExtra("title", "Example: Three-Address Code");
                    }
                }else if (groupPosition == 16){
                    if (childPosition ==0){
                        intent = new Intent(getApplicationContext(), PDF_Show.class);
                        intent.putExtra("filename", "08_01_RTE");
                        intent.putExtra("title", "Run-Time Environment: Introduction");
                    }else if (childPosition == 1){
                        intent = new Intent(getApplicationContext(), PDF_Show.class);
                        intent.putExtra("filename", "08_02_Activation_Tree");
                        intent.putExtra("title", "Run-Time Environment: Activation Tree");
                    }else if (childPosition == 2){
                        intent = new Intent(getApplicationContext(), PDF_Show.class);
                        intent.putExtra("filename", "08_03_Activation_Records");
                        intent.putExtra("title", "Run-Time Environment: Activation Record");
                    }else if (childPosition == 3){
                        intent = new Intent(getApplicationContext(), PDF_Show.class);
                        intent.putExtra("filename", "08_04_Allocation_Strategies");
                        intent.putExtra("title", "Run-Time Environment: Allocation Strategy");
                    }else if (childPosition == 4){
                        intent = new Intent(getApplicationContext(), PDF_Show.class);
                        intent.putExtra("filename", "08_05_Storage_Organization");
                        intent.putExtra("title", "Run-Time Environment: Storage Organization");
                    }else if (childPosition == 5){
                        intent = new Intent(getApplicationContext(), PDF_Show.class);
                        intent.putExtra("filename", "08_06_Parameter_Passing");
                        intent.putExtra("title", "Run-Time Environment: Parameter Passing");
                    }else if (childPosition == 6){
                        intent = new Intent(getApplicationContext(), PDF_Show.class);
                        intent.putExtra("filename", "08_07_Dynamic_Allocation");
                        intent.putExtra("title", "RTE: Dynamic Storage Allocation");
                    }
                }else if (groupPosition == 17){
                    if (childPosition ==0){
                        intent = new Intent(getApplicationContext(), PDF_Show.class);
                        intent.putExtra("filename", "09_01_BasicBlock");
                        intent.putExtra("title", "Code Optimization: Basic Block & Flow Graph");
                    }else if (childPosition == 1){
                        Intent i = new Intent(Intent.ACTION_VIEW, Uri.parse("https://youtu.be/VelLv5nWRK4"));
                        startActivity(i);
                        return true;
                    }else if (childPosition == 2){
                        intent = new Intent(getApplicationContext(), PDF_Show.class);
                        intent.putExtra("filename", "09_02_CodeOptimization_Introduction");
                        intent.putExtra("title", "Code Optimization: Introduction");
                    }else if (childPosition == 3){
                        Intent i = new Intent(Intent.ACTION_VIEW, Uri.parse("https://youtu.be/K5FYA9yP2VA"));
                        startActivity(i);
                        return true;
                    }else if (childPosition == 4){
                        intent = new Intent(getApplicationContext(), PDF_Show.class);
                        intent.putExtra("filename", "09_03_LoopOptimization");
                        intent.putExtra("title", "Code Optimization: Loop Optimization");
                    }else if (childPosition == 5){
                        Intent i = new Intent(Intent.ACTION_VIEW, Uri.parse("https://youtu.be/s9skyFju8i8"));
                        startActivity(i);
                        return true;
                    }
                }else if (groupPosition == 18){
                    if (childPosition ==0){
                        intent = new Intent(getApplicationContext(), PDF_Show.class);
                        intent.putExtra("filename", "10_01_CodeGen_Issue");
                        intent.putExtra("title", "Code Generation: Issues");
                    }else if (childPosition == 1){
                        Intent i = new Intent(Intent.ACTION_VIEW, Uri.parse("https://youtu.be/nIRo7VXmtxQ"));
                        startActivity(i);
                        return true;
                    }else if (childPosition == 2){
                        intent = new Intent(getApplicationContext(), PDF_Show.class);
                        intent.putExtra("filename", "10_02_CodeGen_Algorithm");
                        intent.putExtra("title", "Code Generation: Algorithm");
                    }else if (childPosition == 3){
                        Intent i = new Intent(Intent.ACTION_VIEW, Uri.parse("https://youtu.be/PXIwVxZFmtk"));
                        startActivity(i);
                        return true;
                    }else if (childPosition ==4){
                        Intent i = new Intent(Intent.ACTION_VIEW, Uri.parse("https://youtu.be/CQcHAD575YY"));
                        startActivity(i);
                        return true;
                    }else if (childPosition == 5){
                        intent = new Intent(getApplicationContext(), PDF_Show.class);
                        intent.putExtra("filename", "10_03_CodeGen_getreg");
                        intent.putExtra("title", "Code Generation: getreg() Function");
                    }else if (childPosition == 6){
                        intent = new Intent(getApplicationContext(), PDF_Show.class);
                        intent.putExtra("filename", "10_04_CodeGen_Example");
                        intent.putExtra("title", "Code Generation: Example");
                    }else if (childPosition == 7){
                        intent = new Intent(getApplicationContext(), PDF_Show.class);
                        intent.putExtra("filename", "10_05_CodeGen_DAG");
                        intent.putExtra("title", "Code Generation: Directed Acyclic Graph");
                    }
                }
                // Reached only through document branches, since every video branch has already
                // returned; it starts whatever intent the field holds at this point.
                startActivity(intent);

                // Document clicks return false while video clicks return true; in both cases the
                // target has already been started before the method returns.
                return false;
            }
        });
    }

    /**
     * Returning true is what makes the inflated menu_main items appear in the action bar.
     */
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate( R.menu.menu_main, menu );
        return true;
    }

    /**
     * Dispatches on the item id; ids not handled by the switch fall through to the superclass so
     * default handling still applies.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Handle action bar item clicks here.
        int id = item.getItemId();

        //noinspection SimplifiableIfStatement
        switch (id){
            case R.id.rate: // go to playstore for Rating
                // Builds a store link on the market scheme with this app's package name appended
                // after "id=", so the store page always matches the installed package.
                Uri uri = Uri.parse("market://details?id=" + getApplicationContext().getPackageName());
                Intent goToMarket = new Intent(Intent.ACTION_VIEW, uri);
                // open the store page in its own task without keeping it in history
                goToMarket.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY |
                        Intent.FLAG_ACTIVITY_NEW_DOCUMENT |
                        Intent.FLAG_ACTIVITY_MULTIPLE_TASK);
                // If no installed app handles the market scheme, startActivity throws
                // ActivityNotFoundException and the catch opens the same store page through a web
                // address instead.
                try {
                    startActivity(goToMarket);
                } catch (ActivityNotFoundException e) {
                    // The web fallback is started without the flags set above, so it opens in the
                    // ordinary way in the current task.
                    startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("http://play.google.com/store/apps/details?id=" + getApplicationContext().getPackageName())));
                }
                return true;
            case R.id.about: // About Intent should be called
                // Builds the same About intent, with filename "00_About" and title "About", as the
                // bottom bar's About item.
                intent = new Intent(getApplicationContext(), About.class);
                intent.putExtra("filename", "00_About");
                intent.putExtra("title", "About");
                startActivity(intent);
                return true;

            case R.id.exit:

                // Routes to the overridden onBackPressed below, so the menu's exit item asks for
                // confirmation exactly like the back key does.
                onBackPressed();
                return true;
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * Handles the bottom bar; returning true marks the tapped item as selected, while the false at
     * the end leaves the selection unchanged for ids not listed.
     */
    private BottomNavigationView.OnNavigationItemSelectedListener mOnNavigationItemSelectedListener
            = new BottomNavigationView.OnNavigationItemSelectedListener() {

        @Override
        public boolean onNavigationItemSelected(@NonNull MenuItem item) {


            switch (item.getItemId()) {
                case R.id.navigation_about:
                    intent = new Intent(getApplicationContext(), About.class);
                    intent.putExtra("filename", "00_About");
                    intent.putExtra("title", "About");
                    startActivity(intent);
                    return true;
                case R.id.navigation_share:
                    // The try covers building and launching the share chooser; any exception is
                    // shown as a short toast with the exception text instead of escaping the
                    // listener.
                    try {
                        Intent i = new Intent(Intent.ACTION_SEND);
                        i.setType("text/plain");
                        i.putExtra(Intent.EXTRA_SUBJECT, "Share");
                        String sAux = "\nLet me recommend you this application\n\n";
                        // Uses the same EXTRA_SUBJECT key as two lines up, so this value replaces
                        // "Share" and receiving apps get the recommendation line as the subject.
                        i.putExtra(Intent.EXTRA_SUBJECT, sAux);
                        // The store link here is written out with the package name, unlike the
                        // rate item, which reads the package name at run time.
                        i.putExtra(Intent.EXTRA_TEXT, "https://play.google.com/store/apps/details?id=com.mirimex.compilerdesigntutorial"+"\n\n");
                        // createChooser shows the app picker on every share, even when the user
                        // has a default app for plain-text sends.
                        startActivity(Intent.createChooser(i, "Share With"));
                    } catch(Exception e) {
                        Toast.makeText(getApplicationContext(), e.toString(), Toast.LENGTH_SHORT).show();
                    }
                    return true;
                case R.id.navigation_video:
                    // Opens VideoCDActivity with no extras, unlike the About paths, which pass a
                    // filename and title.
                    intent = new Intent(getApplicationContext(), VideoCDActivity.class);
                    startActivity(intent);
                    return true;
            }
            return false;
        }

    };

    /**
     * Rebuilds both collections from scratch on each call and must run before the adapter is
     * created in onCreate; the order of the adds below fixes every group and child position the
     * click handler depends on.
     */
    private void prepareListData(){
        // With menuid at 0, the offsets in the put calls below equal list indices, so menuid+18
        // reads the nineteenth and last header.
        menuid = 0;
        listDataHeader = new ArrayList<String>();
        listDataChild = new HashMap<String, List<String>>();

        // Adding header data
        listDataHeader.add("COMPILER DESIGN");//01
        listDataHeader.add("LEXICAL ANALYZER");//02
        listDataHeader.add("CONVERSION (RE TO DFA)");//03
        listDataHeader.add("SYNTAX ANALYZER");//04
        listDataHeader.add("TOP-DOWN PARSING");//05
        listDataHeader.add("EXAMPLE: TOP-DOWN PARSING");//06
        listDataHeader.add("BOTTOM-UP PARSING (SLR)");//07
        // The embedded line break splits this title over two lines in the list row; the map key
        // still contains the break, so the put calls must read titles back from this list rather
        // than retype them.
        listDataHeader.add("BOTTOM-UP PARSING: SLR\n(EXAMPLE & SLR CONFLICTS)");//08
        listDataHeader.add("BOTTOM-UP PARSING\n(LALR & PARSING TOOLS)");//09
        listDataHeader.add("OPERATOR PRECEDENCE PARSER");//10
        listDataHeader.add("SYNTAX-DIRECTED TRANSLATION");//11
        listDataHeader.add("INTERMEDIATE CODE GENERATION");//12
        listDataHeader.add("TRANSLATION SCHEMES\n(RELATION/BOOLEAN EXPR.)");//13
        listDataHeader.add("TRANSLATION SCHEMES\n(FLOW-CONTROL)");//14
        listDataHeader.add("TRANSLATION SCHEMES\n(PROCEDURE-CALL & ARRAY)");//15
        listDataHeader.add("THREE ADDRESS CODE");//16
        listDataHeader.add("RUN-TIME ENVIRONMENT");//17
        listDataHeader.add("CODE OPTIMIZATION");//18
        listDataHeader.add("CODE GENERATION");//19


        // Adding child data

        List<String> Compiler = new ArrayList<>();
        Compiler.add("Introduction");//01-01
        // Markers like 01-0101 tag a video that follows the lesson it belongs to; every "VIDEO:"
        // entry corresponds to a branch that opens a link.
        Compiler.add("VIDEO: Introduction");//01-0101
        Compiler.add("Phases of Compiler");//01-02
        Compiler.add("VIDEO: Phases of Compiler");//01-0202
        Compiler.add("Bootstrapping");//01-03
        Compiler.add("Symbole Table & Error Detection");//01-04


        List<String> Lexical = new ArrayList<>();
        Lexical.add("Token Representation");//02-01
        Lexical.add("Regular Expression (RE)");//02-02
        // Child 2 of group 1; the click handler opens a video link for it, matching its "VIDEO:"
        // label.
        Lexical.add("VIDEO: Regular Expression (RE)");//02-0202
        Lexical.add("Finite State Automata");//02-03
        Lexical.add("VIDEO: Finite State Automata");//02-0303

        List<String> REtoDFA = new ArrayList<>();
        // The line break in this title splits it over two lines in the list, just like the
        // two-line headers.
        REtoDFA.add("Thompson Construction\n(RE to NFA to DFA)");//03-01
        REtoDFA.add("VIDEO: Thompson Construction");//03-0101
        REtoDFA.add("RE to Direct DFA Construction");//03-02
        REtoDFA.add("VIDEO: RE to Direct DFA");//03-0202
        REtoDFA.add("DFA Optimization");//03-03

        List<String> SyntaxAnalyzer = new ArrayList<>();
        SyntaxAnalyzer.add("Context Free Grammar (CFG)");//04-01
        SyntaxAnalyzer.add("Left Factoring");//04-02
        SyntaxAnalyzer.add("Left Recursion");//04-03
        SyntaxAnalyzer.add("Parser: Introduction");//04-04

        List<String> TDParser = new ArrayList<>();
        TDParser.add("Recursive Descent Parser");//05-01
        // Child 1 of group 4 opens a document; its video is the next entry at child 2.
        TDParser.add("Predictive Parser");//05-02
        TDParser.add("VIDEO: Predictive Parser");//05-0202
        TDParser.add("Predictive Parser Algorithm");//05-03
        TDParser.add("FIRST Operation");//05-04
        TDParser.add("VIDEO: FIRST Operation");//05-0404
        TDParser.add("FOLLOW Operation");//05-05
        TDParser.add("VIDEO: FOLLOW Operation");//05-0505
        TDParser.add("Parsing Table Construction");//05-06
        TDParser.add("VIDEO: Table Construction");//05-0606

        List<String> TDParsingExample = new ArrayList<>();
        TDParsingExample.add("Example - 1");//06-01
        TDParsingExample.add("Example - 2");//06-02
        TDParsingExample.add("Example - 3, 4, 5");//06-03

        List<String> SLR = new ArrayList<>();
        SLR.add("Introduction");//07-01
        SLR.add("VIDEO: Introduction");//07-0101
        SLR.add("Simple LR (SLR)");//07-02
        SLR.add("VIDEO: Simple LR (SLR)");//07-0202
        SLR.add("SLR GOTO Operation");//07-03
        SLR.add("VIDEO: SLR GOTO Operation");//07-0303
        SLR.add("SLR Table Construction");//07-04
        SLR.add("VIDEO: SLR Table Construction");//07-0404

        List<String> SLR_Example = new ArrayList<>();
        // This chapter begins with two videos, which matches the group 7 branches where children 0
        // and 1 open links.
        SLR_Example.add("VIDEO: SLR GOTO Operation");//08-01
        SLR_Example.add("VIDEO: SLR Table Construction");//08-02
        SLR_Example.add("String Derivation & Conflicts");//08-03
        SLR_Example.add("VIDEO: String Derivation & Conflicts");//08-0303


        List<String> BU_TOOL = new ArrayList<>();
        BU_TOOL.add("Look Ahead LR (LALR)");//09-01
        BU_TOOL.add("Parsing Tool: Yacc");//09-02


        List<String> OPP = new ArrayList<>();
        OPP.add("Operator Precedence Parser");//10-01
        OPP.add("VIDEO: Operator Precedence Parser");//10-0101

        List<String> SDD = new ArrayList<>();
        SDD.add("Introduction");//11-01
        SDD.add("VIDEO: Introduction");//11-0101
        SDD.add("Attributed Grammar");//11-02
        SDD.add("VIDEO: Attributed Grammar");//11-0202
        SDD.add("Synthesize/Inherited Attributes");//11-03
        SDD.add("VIDEO: Synthesize/Inherited Attributes");//11-0303
        SDD.add("SDD: Syntax Tree Construction");//11-04
        SDD.add("VIDEO: SDD: Syntax Tree Construction");//11-0404
        SDD.add("Directed Acyclic Graph (DAG)");//11-05
        SDD.add("VIDEO: Directed Acyclic Graph (DAG)");//11-0505

        List<String> ICG = new ArrayList<>();
        ICG.add("Introduction");// 12-01
        ICG.add("VIDEO: Introduction");// 12-0101
        ICG.add("Translation Scheme (TS)");// 12-02
        ICG.add("VIDEO: Translation Scheme");// 12-0202
        ICG.add("TS: Arithmetic Expression (AE)");// 12-03
        ICG.add("VIDEO: Arithmetic Expression (AE)");// 12-0303

        List<String> RE_BE = new ArrayList<>();
        RE_BE.add("TS: Relation Expression (RE)/ Boolean Expression (BE)");// 13 - 01
        // Child 1 of group 12 and the only video in this chapter.
        RE_BE.add("VIDEO: RE & BE");// 13 - 0101
        RE_BE.add("Example: RE & BE");// 13 -02


        List<String> flowControl = new ArrayList<>();
        flowControl.add("TS: Flow-Control (if-then-else)");// 14-01
        flowControl.add("VIDEO: if-then-else");// 14-0101
        flowControl.add("Example (if-then-else)");// 14-02
        flowControl.add("VIDEO: Example (if-then-else)");// 14-0202
        // Child 4 of group 13; in the click handler its branch comes before the one for child 3,
        // which has no effect on the outcome.
        flowControl.add("TS: Flow-Control (Loop)");// 14-03
        flowControl.add("VIDEO: Flow-Control(Loop)");// 14-0303
        flowControl.add("Example: Flow-Control");// 14-04

        List<String> procedure_Array = new ArrayList<>();
        procedure_Array.add("TS: Procedure Call");// 15-01
        procedure_Array.add("TS: Array");// 15-02

        List<String> threeAddressCode = new ArrayList<>();
        threeAddressCode.add("Three Address Code");// 16-01
        threeAddressCode.add("VIDEO: Three Address Code");// 16-0101
        threeAddressCode.add("Example: Three Address Code");// 16-02

        List<String> runtimeEnv = new ArrayList<>();
        runtimeEnv.add("Introduction");// 17-01
        runtimeEnv.add("Activation Tree");// 17-02
        runtimeEnv.add("Activation Record");// 17-03
        runtimeEnv.add("Allocation Strategy");// 17-04
        runtimeEnv.add("Storage Organization");// 17-05
        runtimeEnv.add("Parameter Passing");// 17-06
        // Child 6 and the last of the seven runtimeEnv lessons, all of them documents.
        runtimeEnv.add("Dynamic Storage Allocation");// 17-07

        List<String> codeOpt = new ArrayList<>();
        codeOpt.add("Basic Block & Flow Graph");// 18-01
        codeOpt.add("VIDEO: Basic Block & Flow Graph");// 18-0101
        codeOpt.add("Code Optimization: Introduction");// 18-02
        codeOpt.add("VIDEO: Code Optimization");// 18-0202
        codeOpt.add("Loop Optimization");// 18-03
        codeOpt.add("VIDEO: Loop Optimization");// 18-0303

        List<String> codeGen = new ArrayList<>();
        codeGen.add("Issues");// 19-01
        codeGen.add("VIDEO: Issues");// 19-0101
        codeGen.add("Algorithm");// 19-02
        // Part 1 and Part 2 carry the same trailing marker but are children 3 and 4, and both open
        // video links.
        codeGen.add("VIDEO: Algorithm (Part-1)");// 19-0202
        codeGen.add("VIDEO: Algorithm (Part-2)");// 19-0202

        // Starts the documents at child 5 because both algorithm videos come before it.
        codeGen.add("getreg() Function");// 19-03
        codeGen.add("Example");// 19-04
        codeGen.add("Directed Acyclic Graph(DAG)");// 19-05

        // Each lesson list is linked to the header read back by index, so it lands under the title
        // at the same position; for example menuid+4 reads "TOP-DOWN PARSING" and attaches
        // TDParser, which becomes group 4.
        listDataChild.put(listDataHeader.get(menuid), Compiler); //01
        listDataChild.put(listDataHeader.get(menuid+1), Lexical);//02
        listDataChild.put(listDataHeader.get(menuid+2), REtoDFA);//03
        listDataChild.put(listDataHeader.get(menuid+3), SyntaxAnalyzer); //04
        listDataChild.put(listDataHeader.get(menuid+4), TDParser);//05
        listDataChild.put(listDataHeader.get(menuid+5), TDParsingExample);//06
        listDataChild.put(listDataHeader.get(menuid+6), SLR); //07
        listDataChild.put(listDataHeader.get(menuid+7), SLR_Example); //08
        listDataChild.put(listDataHeader.get(menuid+8), BU_TOOL); //09
        listDataChild.put(listDataHeader.get(menuid+9), OPP); //10
        listDataChild.put(listDataHeader.get(menuid+10), SDD); //11
        listDataChild.put(listDataHeader.get(menuid+11), ICG); //12
        listDataChild.put(listDataHeader.get(menuid+12), RE_BE); //13
        listDataChild.put(listDataHeader.get(menuid+13), flowControl); //14
        listDataChild.put(listDataHeader.get(menuid+14), procedure_Array); //15
        listDataChild.put(listDataHeader.get(menuid+15), threeAddressCode); //16
        listDataChild.put(listDataHeader.get(menuid+16), runtimeEnv); //17
        listDataChild.put(listDataHeader.get(menuid+17), codeOpt); //18
        // Links the last of the nineteen headers; a header added above without a matching put here
        // would have no lesson list in the map.
        listDataChild.put(listDataHeader.get(menuid+18), codeGen); //19


    }
    /**
     * Replaces the default back behavior and never calls super, so the back key does not close the
     * activity directly; it only shows the confirmation dialog.
     */
    @Override
    public void onBackPressed() {
        LayoutInflater inflater = getLayoutInflater();
        // Inflated with a null parent because the view is handed to the dialog as its custom title
        // rather than attached to a layout here.
        View alertLayout = inflater.inflate(R.layout.alert_exit, null);

        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setCustomTitle(alertLayout);

        // The message view is built in code; setPadding takes pixels and the one-argument
        // setTextSize takes scaled pixels.
        TextView showText = new TextView(getApplicationContext());
        showText.setPadding(25, 30, 30, 30);
        showText.setTextColor(Color.BLACK);
        showText.setTextSize(22);
        showText.setText("Do you want to close this Tutorial App?");

        // setCancelable(false) stops the back key and outside taps from dismissing the dialog, so
        // only Yes or No close it.
        builder.setView(showText)
                .setCancelable(false)
                .setPositiveButton("Yes", new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int id) {
                        // System.exit(0) ends the whole process, not just this activity, so every
                        // open screen of the app goes with it.
                        System.exit(0);
                    }
                })
                .setNegativeButton("No", new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int id) {
                        // Only the dialog closes; the activity and the list stay as they were.
                        dialog.cancel();
                    }
                });
        AlertDialog alert = builder.create();
        // getWindow is called after create() so the dialog window exists; its white background is
        // set before show, so the dialog is drawn with it from the start.
        alert.getWindow().setBackgroundDrawable(new ColorDrawable( Color.WHITE));
        alert.show();
    }
}
