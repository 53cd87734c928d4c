/*
 * Shows the name of each ResourceData in a RecyclerView row and narrows the shown rows by a
 * case-insensitive substring match on that name. The full list stays in allVehicles, while
 * filteredList is what the rows read. VehicleFilter replaces filteredList after each search and
 * then redraws. A tap on a row hands that row's name, or an empty string when the name is null, to
 * onItemClick.
 */
package adapter

import android.app.Activity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Filter
import android.widget.Filterable
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.velvito.ambulance.dispatch.R
import app.booking.update.ResourceData
import java.util.Locale

class VehicleRegNoAdapter(

    mContext: Activity,
    vehicleRegNoList: ArrayList<ResourceData>,

    private val onItemClick: (id: String) -> Unit
) : RecyclerView.Adapter<VehicleRegNoAdapter.ViewHolder>(), Filterable {

    var context = mContext

    var allVehicles = vehicleRegNoList

    /**
     * The init block replaces this, so this empty list is never read.
     */
    var filteredList = ArrayList<ResourceData>()


    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val itemView = LayoutInflater.from(context).inflate(R.layout.view_items, parent, false)
        return ViewHolder(itemView)
    }

    init{
        // This shares the allVehicles object rather than copying it.
        filteredList=allVehicles // initially the list will be full
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.itemView.findViewById<TextView>(R.id.tvName).text =
            filteredList[position].name ?: ""

        holder.itemView.setOnClickListener {
            onItemClick(filteredList[position].name ?: "")
        }
    }

    override fun getItemCount(): Int = filteredList.size

    fun updateFilteredList(list: ArrayList<ResourceData>) {
        filteredList = list
    }

    override fun getFilter(): Filter = VehicleFilter()

    inner class VehicleFilter : Filter() {
        override fun performFiltering(constraint: CharSequence?): FilterResults {

            // The matches go to filteredList in publishResults, on the UI thread.
            val matches =
                if (constraint.toString().isEmpty()) allVehicles  // creating a condition if the user types nothing.So in this case the list is full
                else {
                    // Each search builds a fresh list, so filtering never changes allVehicles.
                    var resultList =
                        ArrayList<ResourceData>()  // creating another arraylist for storing the filtered elements
                    for(row in allVehicles){
                        // Both sides are lowercased with the default locale, so typing "ab" keeps
                        // a row named "Unit AB12".
                        if(row.name!!.lowercase(Locale.getDefault()).contains(constraint.toString().lowercase(Locale.getDefault()))){
                            resultList.add(row)
                        }
                    }
                    resultList
                }

            var filterResults = FilterResults()
            filterResults.values = matches
            return filterResults
        }

        override fun publishResults(constraint: CharSequence?, results: FilterResults?) {
            // This expects values to be the ArrayList set in performFiltering. Swapping the
            // reference leaves allVehicles untouched.
            updateFilteredList(results?.values as ArrayList<ResourceData>)
            notifyDataSetChanged()
        }

    }

}
