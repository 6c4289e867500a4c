/*
 * Lists secret codes paired with short descriptions, taken from two parallel string arrays where
 * index i of one belongs with index i of the other. Each row has a copy button and a share button.
 * Both buttons build the same two-line text, description first and code second, and read it back
 * from the row's views at click time. The copy button puts the text on the clipboard, and the
 * share button sends it through the system chooser.
 */
package com.jalvator.tech.unlockanydevice.Adapters;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.jalvator.tech.unlockanydevice.R;

public class codeadapter extends RecyclerView.Adapter<codeadapter.viewholder> {
    /**
     * Both arrays are indexed by the same position, and the row count comes from code alone.
     */
    private final String[] code, details;
    private final Context context;
    private LayoutInflater mInflater;

    @NonNull
    @Override
    public viewholder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        // A new inflater is created from the stored context on every call, not once in the
        // constructor.
        mInflater = LayoutInflater.from(context);
        View v = mInflater.inflate(R.layout.codelayout, parent, false);
        return new viewholder(v);
    }

    @Override
    public void onBindViewHolder(@NonNull viewholder holder, int position) {
        // details must have at least as many entries as code; a shorter details array throws
        // ArrayIndexOutOfBoundsException at the first missing index.
        holder.code.setText(code[position]);
        holder.details.setText(details[position]);
        holder.imgcopy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ClipboardManager clipboard = (ClipboardManager) v.getContext().getSystemService(Context.CLIPBOARD_SERVICE);
                // The text is built from what the row's views currently show, so a recycled row
                // copies its newest binding; with detail "D" and code "C" the clipboard gets
                // "D\nC".
                ClipData clip = ClipData.newPlainText("text", holder.details.getText().toString() + "\n" + holder.code.getText().toString());
                clipboard.setPrimaryClip(clip);
                Toast.makeText(v.getContext(), "data is copied", Toast.LENGTH_LONG).show();

            }

        });
        // Sends the same detail-then-code text as the copy button through an ACTION_SEND chooser,
        // with a fixed subject line.
        holder.imgshare.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent shareIntent = new Intent(Intent.ACTION_SEND);
                shareIntent.setType("text/plain");
                String shareBody = holder.details.getText().toString() + "\n" + holder.code.getText().toString();
                String shareSub = "your subject here";
                shareIntent.putExtra(Intent.EXTRA_SUBJECT, shareSub);
                shareIntent.putExtra(Intent.EXTRA_TEXT, shareBody);
                v.getContext().startActivity(Intent.createChooser(shareIntent, "Share Using"));
            }
        });
    }

    @Override
    public int getItemCount() {
        // The count is based on code, which is why details must be at least as long.
        return code.length;
    }

    /**
     * The arguments come in the order details then code, which is the reverse of the field
     * declaration.
     */
    public codeadapter(Context context, String[] details, String[] code) {
        this.context = context;
        this.details = details;
        this.code = code;
    }

    public class viewholder extends RecyclerView.ViewHolder {
        ImageView imgcopy;
        ImageView imgshare;
        TextView code, details;

        public viewholder(@NonNull View itemView) {
            super(itemView);
            code = itemView.findViewById(R.id.code);
            details = itemView.findViewById(R.id.detail);
            imgcopy = itemView.findViewById(R.id.imageCopy);
            imgshare = itemView.findViewById(R.id.imageSend);
        }
    }
}
