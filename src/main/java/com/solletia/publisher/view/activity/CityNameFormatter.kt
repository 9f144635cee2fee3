/*
 * Turns a city entry into display text by calling toString on its city name.
 */
package com.solletia.publisher.view.activity

import com.solletia.publisher.model.StoreCityListVo

private object CityNameFormatter : (StoreCityListVo.City) -> CharSequence {

  override fun invoke(city: StoreCityListVo.City): CharSequence {
    return city.cityName.toString()
  }
}
