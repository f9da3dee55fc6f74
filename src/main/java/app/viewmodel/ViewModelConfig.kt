/*
 * Marks a bean definition by setting its "isViewModel" property to true.
 */
package app.viewmodel

import definition.BeanDefinition

fun BeanDefinition<*>.setIsViewModel(){
    this.properties.set("isViewModel", true)
}
