package com.evnovik.typography.ui.home.tabs.categoriesTab

import android.content.Intent
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material.Button
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import com.evnovik.typography.ui.singleCategoryTemplate.ComposeSingleCategoryActivity
import io.app.core.LoadResult

/**
 * The categories tab: the categories of the device's country; a category that has templates
 * opens its own screen. While loading it shows progress, after an error the message and retry.
 */
@Composable
fun CategoriesTab(vm: CategoriesTabVm = hiltViewModel()) {
    val context = LocalContext.current
    val items by vm.observeItems().collectAsState()
    when (val result = items) {
        is LoadResult.Loading -> Box(Modifier.fillMaxSize(), contentAlignment = Alignment.Center) {
            if (result.loading) CircularProgressIndicator()
        }
        is LoadResult.Error -> Column(Modifier.fillMaxSize().padding(16.dp), horizontalAlignment = Alignment.CenterHorizontally) {
            Text(result.message)
            Button(onClick = { vm.refresh() }, modifier = Modifier.padding(top = 8.dp)) { Text("Retry") }
        }
        is LoadResult.Success -> LazyColumn(Modifier.fillMaxSize()) {
            items(result.value) { category ->
                Text(
                    category.name ?: "",
                    modifier = Modifier
                        .fillMaxWidth()
                        .clickable(enabled = category.enabled) {
                            val i = Intent(context, ComposeSingleCategoryActivity::class.java)
                            i.putExtra("PARCEL_SINGLE_CATEGORY_ACTIVITY_TITLE", category.name)
                            i.putExtra("PARCEL_SINGLE_CATEGORY_ACTIVITY_ID", category.code)
                            context.startActivity(i)
                        }
                        .padding(16.dp),
                )
            }
        }
    }
}
