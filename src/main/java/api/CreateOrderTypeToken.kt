/*
 * Supplies Gson the full CreateOrder type for serializing createBillOrder's body.
 */
package api

import com.google.gson.reflect.TypeToken
import com.selmezo.mymaxis.model.bill.CreateOrder

class CreateOrderTypeToken : TypeToken<CreateOrder>()
