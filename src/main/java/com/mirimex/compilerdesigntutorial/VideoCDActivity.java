/*
 * Turns VIDEOS into an expandable list: each row's first cell is a group header and its
 * odd-indexed cells are that group's child labels, handed to ExpandableListAdapter. A child tap
 * maps its group and child positions straight back into VIDEOS to find the link cell. So group
 * order must stay the VIDEOS row order, each label must sit right before its link, and header
 * texts, which key the child map, must be distinct.
 */
package com.mirimex.compilerdesigntutorial;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.ExpandableListView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * The video lessons of MainCDActivity (its "VIDEO:" rows) in the same order, under their chapters.
 * Tapping one opens its link with ACTION_VIEW, as the video rows of the main screen do.
 */
public class VideoCDActivity extends AppCompatActivity {

    /**
     * One row a chapter: its header as in MainCDActivity, then each video's label and link.
     */
    private static final String[][] VIDEOS = {
            {"COMPILER DESIGN",
                    "VIDEO: Introduction", "https://youtu.be/dd0_VMpqF50",
                    "VIDEO: Phases of Compiler", "https://youtu.be/okqUyyT_y-U"},
            {"LEXICAL ANALYZER",
                    "VIDEO: Regular Expression (RE)", "https://youtu.be/z6cIZrBdTOU",
                    "VIDEO: Finite State Automata", "https://youtu.be/2WtDlCGDjFU"},
            {"CONVERSION (RE TO DFA)",
                    "VIDEO: Thompson Construction", "https://youtu.be/7NA69TEd2iQ",
                    "VIDEO: RE to Direct DFA", "https://youtu.be/Ze-T1XehqJs"},
            {"TOP-DOWN PARSING",
                    "VIDEO: Predictive Parser", "https://youtu.be/A4cdRszc7xU",
                    "VIDEO: FIRST Operation", "https://youtu.be/7gUtHJv4Dy0",
                    "VIDEO: FOLLOW Operation", "https://youtu.be/4lGWlGHvQ1w",
                    "VIDEO: Table Construction", "https://youtu.be/GVXi9N-LFz8"},
            {"BOTTOM-UP PARSING (SLR)",
                    "VIDEO: Introduction", "https://youtu.be/LYt-SBENHO0",
                    "VIDEO: Simple LR (SLR)", "https://youtu.be/Vd4khGpGSlo",
                    "VIDEO: SLR GOTO Operation", "https://youtu.be/lEA5apunnHI",
                    "VIDEO: SLR Table Construction", "https://youtu.be/cOg5n5L63Hk"},
            {"BOTTOM-UP PARSING: SLR\n(EXAMPLE & SLR CONFLICTS)",
                    "VIDEO: SLR GOTO Operation", "https://youtu.be/FwLsokASb2U",
                    "VIDEO: SLR Table Construction", "https://youtu.be/sE7C6aa_5-k",
                    "VIDEO: String Derivation & Conflicts", "https://youtu.be/Pcm8oM_qo5c"},
            {"OPERATOR PRECEDENCE PARSER",
                    "VIDEO: Operator Precedence Parser", "https://youtu.be/ykhejjmJVpc"},
            {"SYNTAX-DIRECTED TRANSLATION",
                    "VIDEO: Introduction", "https://youtu.be/sjgDX22O728",
                    "VIDEO: Attributed Grammar", "https://youtu.be/BfdjvmDCwq8",
                    "VIDEO: Synthesize/Inherited Attributes", "https://youtu.be/HCtkXqJNl-o",
                    "VIDEO: SDD: Syntax Tree Construction", "https://youtu.be/ZPBaaHl8XNE",
                    "VIDEO: Directed Acyclic Graph (DAG)", "https://youtu.be/Kd8yITVtskg"},
            {"INTERMEDIATE CODE GENERATION",
                    "VIDEO: Introduction", "https://youtu.be/heOyIPs5MdY",
                    "VIDEO: Translation Scheme", "https://youtu.be/bS1tx_p0L-Q",
                    "VIDEO: Arithmetic Expression (AE)", "https://youtu.be/-l78OpfGS9c"},
            {"TRANSLATION SCHEMES\n(RELATION/BOOLEAN EXPR.)",
                    "VIDEO: RE & BE", "https://youtu.be/uplWl8tmGJw"},
            {"TRANSLATION SCHEMES\n(FLOW-CONTROL)",
                    "VIDEO: if-then-else", "https://youtu.be/YjXSW9gOXp8",
                    "VIDEO: Example (if-then-else)", "https://youtu.be/jNVjnK_W4SQ",
                    "VIDEO: Flow-Control(Loop)", "https://youtu.be/pqTjh8HLP2E"},
            {"THREE ADDRESS CODE",
                    "VIDEO: Three Address Code", "https://youtu.be/c034SRxfnEw"},
            {"CODE OPTIMIZATION",
                    "VIDEO: Basic Block & Flow Graph", "https://youtu.be/VelLv5nWRK4",
                    "VIDEO: Code Optimization", "https://youtu.be/K5FYA9yP2VA",
                    "VIDEO: Loop Optimization", "https://youtu.be/s9skyFju8i8"},
            {"CODE GENERATION",
                    "VIDEO: Issues", "https://youtu.be/nIRo7VXmtxQ",
                    "VIDEO: Algorithm (Part-1)", "https://youtu.be/PXIwVxZFmtk",
                    "VIDEO: Algorithm (Part-2)", "https://youtu.be/CQcHAD575YY"},
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_video);

        // Headers are appended in VIDEOS order, so group position g always names row VIDEOS[g],
        // which the click handler relies on.
        List<String> listDataHeader = new ArrayList<String>();
        HashMap<String, List<String>> listDataChild = new HashMap<String, List<String>>();
        // Each chapter row gets a fresh label list, so no two groups share one list object.
        for (String[] chapter : VIDEOS) {
            List<String> labels = new ArrayList<>();
            // Starting at 1 and stepping by 2 takes the labels and skips the links at even
            // indexes: the TOP-DOWN PARSING row has 9 cells, giving labels at 1, 3, 5 and 7, four
            // children. A row must have odd length, a header plus label-link pairs, or its last
            // label has no link.
            for (int i = 1; i < chapter.length; i += 2) {
                labels.add(chapter[i]);
            }
            listDataHeader.add(chapter[0]);
            // A repeated header would overwrite the earlier row's labels, and both groups would
            // then show the later list.
            listDataChild.put(chapter[0], labels);
        }

        ExpandableListView videoList = findViewById(R.id.videolist);
        videoList.setAdapter(new ExpandableListAdapter(this, listDataHeader, listDataChild));
        // Only child rows open links; a tap on a header is left to the list, which expands or
        // collapses the group.
        videoList.setOnChildClickListener(new ExpandableListView.OnChildClickListener() {
            @Override
            public boolean onChildClick(ExpandableListView parent, View v, int groupPosition, int childPosition, long id) {
                // Child c's label is at 2c+1 and its link right after, at 2c+2: group 3, child 2
                // is the FOLLOW Operation row, whose link is read from index 6.
                String link = VIDEOS[groupPosition][2 * childPosition + 2];
                startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(link)));
                // Returning true marks the click as handled.
                return true;
            }
        });
    }
}
