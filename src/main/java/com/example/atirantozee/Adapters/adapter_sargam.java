package com.example.atirantozee.Adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.example.atirantozee.Models.Itemsargam;
import com.example.atirantozee.R;

import java.util.ArrayList;

/**
 * Rows of a tour's summed items (Act_SargamAghlam, MainActivity2): name, content per unit, units,
 * pieces and total. Written from its callers, which read and replace the list as list / setList.
 */
public class adapter_sargam extends RecyclerView.Adapter<adapter_sargam.view> {
    Context C;
    ArrayList<Itemsargam> list;

    public adapter_sargam(Context C, ArrayList<Itemsargam> list) {
        this.C = C;
        this.list = list;
    }

    public ArrayList<Itemsargam> getList() { return list; }

    public void setList(ArrayList<Itemsargam> list) { this.list = list; }

    public static class view extends RecyclerView.ViewHolder {
        public view(View itemView) { super(itemView); }
    }

    @NonNull
    @Override
    public view onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new view(LayoutInflater.from(C).inflate(R.layout.customesargam, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull view holder, int position) {
        Itemsargam item = list.get(position);
        ((TextView) holder.itemView.findViewById(R.id.txt_sargam_naka)).setText(item.getNaka());
        ((TextView) holder.itemView.findViewById(R.id.txt_sargam_mohvah)).setText(item.getMohvah());
        ((TextView) holder.itemView.findViewById(R.id.txt_sargam_vah)).setText(num(item.getVah()));
        ((TextView) holder.itemView.findViewById(R.id.txt_sargam_joz)).setText(num(item.getJoz()));
        ((TextView) holder.itemView.findViewById(R.id.txt_sargam_kol)).setText(num(item.getKol()));
    }

    // Whole numbers without a decimal part, as the screen's totals show them.
    private static String num(Number n) {
        if (n == null) return "";
        return n.floatValue() == Math.rint(n.floatValue()) ? String.valueOf(n.longValue()) : String.valueOf(n);
    }

    @Override
    public int getItemCount() {
        return list == null ? 0 : list.size();
    }
}
